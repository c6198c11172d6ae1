/*
 * Draws a full-screen grid of score stars, 14 per row, and reveals one more star each frame. The
 * first total-minus-caught indices are tinted red and the rest yellow.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Estrellas_Score  extends Actor  {
	PianoFarm game;
	int atrapadas;
	int tot_estrellas;
	int dibujadas=0;
	int dibujables;

	public Estrellas_Score(final PianoFarm game, int total, int atrap) {
		this.game=game;
		setPosition(0, 0);
		setHeight(480);
		setWidth(800);
		atrapadas=atrap;
		tot_estrellas=total;
		dibujables=total;
	}
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// For example, with 20 total and 15 caught, indices 0 to 4 are red.
		dibujadas=tot_estrellas-atrapadas;
		
		// alto counts full rows and shifts the grid down so the rows stay around the vertical
		// middle.
		int alto=tot_estrellas/14;
		for (int i=0;i<tot_estrellas;i++)
		{
			int y=i/14;
			// Here x is (i mod 14)*31, and it is measured from the right edge; with total 20, i=15
			// draws at (683, 324).
			int x=i*31-y*14*31;
			batch.setColor(Color.YELLOW);
			if (dibujadas>0)
			{
				batch.setColor(Color.RED);	
				dibujadas--;
			}
			if (i>=dibujables)
					 batch.draw (game.recursos.Estrella, getWidth()-x-86, getHeight()/2+y*28-alto*28+84);
			
			batch.setColor(Color.WHITE);
			 
			
			
		}
		// Each frame lowers the threshold by one, so stars appear from the highest index downward.
		if (dibujables>0)
			dibujables--;

	}
}
