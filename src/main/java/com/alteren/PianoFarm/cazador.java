/*
 * Draws a thin bar that briefly flashes a note's colour: while nota differs from 14, draw adds
 * frame time to tiempo and tints the bar, and once more than 0.1 s has built up it resets nota to
 * 14 and tiempo to 0.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class cazador extends Actor {
	PianoFarm game;
	/**
	 * 14 means no active note, and time only counts while nota differs from it.
	 */
	int nota = 14;
	float tiempo = 0;
	
	public cazador(PianoFarm game, int x, int y) {
		this.game = game;
		setPosition(x,y);
		setHeight(184);
		setWidth(13);
	}
	
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(nota != 14)
			tiempo += Gdx.graphics.getDeltaTime();
		//Cada caso es un color, siempre acompañados de su nombre
	    //Recuerda [0]Do      [1]Re       [2]Mi       [3]Fa       [4]Sol      [5]La       [6]Si
		if(nota < 7) switch(nota){
		case 0:	batch.setColor(Color.RED);
				break;
		case 1: batch.setColor(Color.ORANGE);
				break;
		case 2: batch.setColor(Color.YELLOW);
				break;
		case 3: batch.setColor(Color.GREEN);
				break;
		case 4: batch.setColor(Color.CYAN);
				break;
		case 5: batch.setColor(Color.BLUE);
				break;
		case 6: batch.setColor(Color.PURPLE);
			    break;
		}
		
		batch.draw(game.recursos.Cazador,getX(),getY(),getWidth(),getHeight());
		batch.setColor(Color.WHITE);
		
		// At 60 frames per second the seventh frame brings tiempo to about 0.117, past 0.1, so
		// that frame is the last tinted one.
		if(tiempo > 0.1){
			nota = 14;
			tiempo = 0;
		}
		
			
	}

}
