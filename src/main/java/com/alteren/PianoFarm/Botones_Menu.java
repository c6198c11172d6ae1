/*
 * Draws one 128x128 main-menu button whose index picks its image and its target screen. A touch
 * builds a new screen and switches to it straight away, so every touch creates a fresh screen.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class Botones_Menu extends Actor {


	PianoFarm game;
	boolean presionada= false;
	/**
	 * These values index botones_Menu and are matched in tocar.
	 */
	protected final int 
		JUEGO=0, 
		ESCENARIO=1,
		JUKEBOX=2;
	int boton;
	Screen pantalla, pantalla_juego, pantalla_actual;
	
	public Botones_Menu(PianoFarm game, Screen pantalla_act, int x, int y, int m) {
		this.game=game;
		setPosition(x, y);
		setHeight(128);
		setWidth(128);
		pantalla_actual=pantalla_act;
		boton=m;
		addListener(new InputListener(){
      		 @Override
     		 public boolean touchDown (InputEvent event,float x,float y, int pointer, int button){
      				tocar();
      		 	return true;
      		 }
      		 public void touchUp (InputEvent event,float x,float y, int pointer, int button){
      		 }
      	 });
		
		

		
		
	}

	public void tocar()
	{
		// JUEGO passes the current screen to the game; ESCENARIO and JUKEBOX open the level list
		// with true and false. Any other index leaves pantalla unchanged (null on first touch)
		// before setScreen.
		if (boton==JUEGO)
			pantalla=new Pantalla_Juego(game, pantalla_actual);
		if (boton==ESCENARIO)
			pantalla=new Pantalla_Niveles(game,true);
		if (boton==JUKEBOX)
			pantalla=new Pantalla_Niveles(game,false);
		
		game.setScreen(pantalla);
	
	}

	@Override
	public void draw(Batch batch, float parentAlpha){
		// presionada is never set in this class, so the button always draws at 70% brightness.
		if (!presionada)
	 		 batch.setColor(batch.getColor ().r*0.7f, batch.getColor ().g*0.7f, batch.getColor ().b*0.7f,1);
		batch.draw (game.recursos.botones_Menu[boton], getX(), getY());
		batch.setColor(Color.WHITE);
	}
	
	

}
