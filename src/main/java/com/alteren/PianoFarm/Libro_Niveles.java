/*
 * Draws the level-book image as a full 800x480 backdrop from the origin.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Libro_Niveles  extends Actor  {

	PianoFarm game;

	public Libro_Niveles(PianoFarm game) {
		this.game=game;
		setPosition(0, 0);
		setHeight(480);
		setWidth(800);
	}

	@Override
	public void draw(Batch batch, float parentAlpha){
		batch.draw (game.recursos.libro_Niveles, getX(), getY());
	}
}
