/*
 * Full-screen results actor: it plays Conteo when created, draws the panel and a win or loss
 * button, and once 2 seconds of draw time have passed it plays Gano or Perdio one time.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Resultado extends Actor
{
	boolean tocado;
	{
		tocado=false;
		 time=0;
	}
	float time; 
	PianoFarm game;
	boolean resultado; 
	int tot_estrellas ;
	int atrapadas;
	public Resultado(PianoFarm gam,boolean result)
	{
		game=gam;
		setPosition(0, 0);
		setHeight( Pantalla_Juego.VIEWPORT_HEIGHT);
		setWidth(Pantalla_Juego.VIEWPORT_WIDTH);
		resultado=result;
		game.recursos.Conteo.play();
	}
	@Override
	public void draw(Batch batch, float parentAlpha) 
	{
		// Time builds up only while the actor is drawn, and tocado stops the sound from repeating
		// on later frames.
		time+=Gdx.graphics.getDeltaTime();
		
		// The 766-wide panel is centred: 800/2-383 = 17.
		batch.draw(game.recursos.fondo_resultados, getWidth()/2-383, getY()+5);
		if(resultado)
		{
			batch.draw(game.recursos.Botones_Resultados[1],getWidth()/2+200,10);
			if(time>2 && !tocado)
			{
				game.recursos.Gano.play();
				tocado=true;
			}
		}
			
		else
		{
			batch.draw(game.recursos.Botones_Resultados[0],getWidth()/2+200,10);
			if(time>2 && !tocado)
			{
				game.recursos.Perdio.play();
				tocado=true;
			}
				
			
		}
		
		  
		
	}
}
