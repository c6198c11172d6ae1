package com.alteren.PianoFarm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Moving note star: it scrolls left at vel pixels per second until caught or off screen, then
 * stops drawing.
 */
public class Estrella_nota extends Actor {

	PianoFarm game;
	int nota;//ID de la nota tocada
	boolean atrapada=false;
	boolean destruida=false;
	float tiempo=1;
	int vel;
	
	public Estrella_nota(PianoFarm game, int x, int y, int n, int v) {
		this.game=game;
		setPosition(x, y);
		setHeight(26);
		setWidth(26);
		nota=n;
		vel=v;
		
	}

	@Override
	public void draw(Batch batch, float parentAlpha){
		if (!destruida)
		{
			if (!atrapada)
			{
				// Movement happens in draw, so speed follows the frame delta, not the stage act
				// time.
				setX(this.getX()-Gdx.graphics.getDeltaTime()*vel);
				// Notes above 6 are tinted gray.
				if (nota>6)
			 		 batch.setColor(Color.GRAY);
				batch.draw (game.recursos.Estrella, getX(), getY(),getWidth(),getHeight());
				batch.setColor(Color.WHITE);
			}
			else
			{
				tiempo+=Gdx.graphics.getDeltaTime();
				this.setWidth(this.getWidth()+Gdx.graphics.getDeltaTime()*vel);
				this.setHeight(this.getHeight()+Gdx.graphics.getDeltaTime()*15);
				// tiempo starts at 1, so the caught star fades out from half alpha over its first
				// tenth of a second; destruction waits until tiempo exceeds 2.
				batch.setColor(1, 1, 1, 0.5f-(tiempo-1)*5);
				batch.draw (game.recursos.Estrella, getX(), getY(),getWidth(),getHeight());
				batch.setColor(Color.WHITE);
				if (tiempo>2)
				{
					destruida=true;
				}
				
			}
			// Once the left edge passes -28, just beyond the 26-pixel width, the star is fully off
			// screen.
			if (getX()<-28)
			{
				destruida=true;
			}
		}
			
	}
	
	

}
