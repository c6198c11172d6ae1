/*
 * Draws the menu background at the origin and the farm logo with its corner 245 left of center and
 * 160 below the top, at (155, 320).
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Fondo_menu extends Actor {

	PianoFarm game;

	public Fondo_menu(PianoFarm game) {
		this.game=game;
		setPosition(0, 0);
		setHeight(480);
		setWidth(800);
	}

	@Override
	public void draw(Batch batch, float parentAlpha){
		batch.draw (game.recursos.fondo_menu, getX(), getY());
		batch.draw (game.recursos.logo_farm, this.getWidth()/2-245, this.getHeight()-160);
	}
}
