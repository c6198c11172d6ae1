/*
 * Covers the 800x480 actor area with two background layers, the second drawn over the first at its
 * own texture size.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class fondo extends Actor {
	
	PianoFarm game;
	
	public fondo(PianoFarm game) {
		this.game = game;
		setPosition(0,0);
		setHeight(480);
		setWidth(800);
	}
	
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(game.recursos.fondos[0], getX(), getY());
		batch.draw(game.recursos.fondos[1], getX(), getY());
	}

}
