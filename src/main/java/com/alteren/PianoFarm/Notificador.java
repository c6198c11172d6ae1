/*
 * Shows a message in large font for half a second after each call to notificar. The timer is
 * restarted on every call, so a new message replaces the old one and is shown for the full time.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Notificador  extends Actor  {

	PianoFarm game;
	Pantalla_Juego pantalla_juego;
	float tiempo;
	String Mensaje;
	public Notificador(PianoFarm game, Pantalla_Juego ps) {
		this.game=game;
		pantalla_juego=ps;
		setPosition(0, 0);
		setHeight(480);
		setWidth(800);
	}

	public void notificar(String msg)
	{
		this.tiempo=0;
		this.Mensaje=msg;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// The timer keeps growing after the message is hidden, and it resets only in notificar.
		tiempo+=Gdx.graphics.getDeltaTime();
		if (tiempo<0.5)
		{
			batch.setColor(0.5f,0.7f,0.1f,1);
			// The text moves left by 18 units per character from x=240; "Hola" starts at 168.
			Recursos.fonts.defaultHuge.draw(batch, Mensaje, getX()+240-18*Mensaje.length(), getY()+400);
			batch.setColor(Color.WHITE);
		}
			
		
	}
}
