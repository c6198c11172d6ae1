/*
 * Backs the start screen with a blinking prompt: tiempo climbs each frame, the text shows only
 * once it passes 0.5 s, and it wraps to 0 after 1 s.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.RandomXS128;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class fondo_ps extends Actor {
	PianoFarm game;
	float tiempo = 0;
	RandomXS128 aleatorio;
	
	public fondo_ps(PianoFarm game) {
		this.game = game;
		setPosition(0,0);
		setHeight(480);
		setWidth(800);
	}
	
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		tiempo += Gdx.graphics.getDeltaTime();
		// Width and height plus 2 stretch the image slightly past the actor's bounds on the right
		// and top.
		batch.draw(game.recursos.fondo_Ps, getX(), getY(),getWidth() + 2,getHeight() + 2);
		if(tiempo > 0.5){
			Recursos.fonts.defaultBig.draw(batch, "Toque para Iniciar", getX() + 132, getY() + 235);
		}
		
		if(tiempo > 1) tiempo = 0;
		batch.setColor(Color.WHITE);
	}

}
