/*
 * Draws one level button that starts a game screen for its level. The tocar flag is passed through
 * to that screen. A disabled button is drawn dark and ignores touches.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class Botones_niveles extends Actor {


	PianoFarm game;
	boolean presionada= false;

	int nivel;
	Screen pantalla, pantalla_juego, pantalla_actual;
	/**
	 * When this is false, the touch is still consumed (touchDown returns true) but no screen
	 * opens.
	 */
	boolean habilitado=true;
	boolean toca;
	public Botones_niveles(PianoFarm game, Screen pantalla_act, float x, float y, int m, boolean tocar, boolean habil) {
		this.game=game;
		toca=tocar;
		setPosition(x, y);
		setHeight(96);
		setWidth(96);
		pantalla_actual=pantalla_act;
		nivel=m;
		habilitado=habil;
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
		if (habilitado)
		{
			// The level index, the current screen and the tocar flag go to the game screen along
			// with the fixed argument 100.
			pantalla=new Pantalla_Juego(game, pantalla_actual,  nivel, 100, toca);
			game.setScreen(pantalla);
		}
	
	}

	@Override
	public void draw(Batch batch, float parentAlpha){

		// A disabled button is tinted to 30% brightness.
		if (!habilitado)
		 batch.setColor(batch.getColor ().r*0.3f, batch.getColor ().g*0.3f, batch.getColor ().b*0.3f,1);
		// The image is scaled by 0.75 about its lower-left corner, so the 96x96 actor draws as
		// 72x72 on screen.
		batch.draw (game.recursos.botones_Episodios[nivel], getX(), getY(),0, 0,getWidth(),getHeight(),0.75f ,0.75f,0);

		batch.setColor(Color.WHITE);
	}
	
	

}
