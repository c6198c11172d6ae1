/*
 * Draws one 128x128 animal button on the game screen. When it is enabled, touching it makes its
 * animal the current one on the game screen and plays that animal's first note. When it is
 * disabled, touching it may unlock an instrument and return to the menu, and then it saves the
 * game. The batch tint shows whether the button is pressed or disabled.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class Boton_Animal  extends Actor  {
	PianoFarm game;
	boolean presionada= false;
	Pantalla_Juego pantalla_juego;
	boolean habilitada=true;
	int Animal;
	
	/**
	 * These are indices into the per-animal arrays; of these names, only VACA is compared against
	 * in this class.
	 */
	final int 
	PATO=0,
	VACA=1,
	PERRO=2,
	GATO=3;

	public Boton_Animal(final PianoFarm game, Pantalla_Juego pj, int x, int y, int A, boolean hab) {
		this.game=game;
		pantalla_juego=pj;
		setPosition(x, y);
		setHeight(128);
		setWidth(128);
		Animal=A;
		habilitada=hab;
		addListener(new InputListener(){
      		 @Override
     		 public boolean touchDown (InputEvent event,float x,float y, int pointer, int button){
      			 if (habilitada)
      				 tocar();
      			 else 
      			 {
      				 // A disabled button is an unlock trigger only for VACA and for index 6; it
      				 // unlocks that instrument, switches to the menu screen and disposes of the
      				 // game screen.
      				 if (Animal==VACA)
      				 {
      					 pantalla_juego.guardado.desbloquear_Instrumento(Animal);
      					 game.setScreen(game.pantalla_ps.pantalla_menu);
      					 pantalla_juego.dispose();
      				 }
      				 if (Animal==6)
      				 {
      					 pantalla_juego.guardado.desbloquear_Instrumento(Animal);
      					 game.setScreen(game.pantalla_ps.pantalla_menu);
      					 pantalla_juego.dispose();
      				 }
      				 // This save runs on every touch of a disabled button, including ones that
      				 // unlocked nothing.
      				 game.manejador.persist(pantalla_juego.guardado);
      			 }
      		 	return true;
      		 }
      		 public void touchUp (InputEvent event,float x,float y, int pointer, int button){
      			soltar();
      		 }
      	 });
		
		

		
		
	}

	public void tocar()
	{

		
		pantalla_juego.Animal=Animal;
		// The row is chosen by animal and column 0 is its first note.
		game.recursos.Notas[pantalla_juego.Animal][0].play();
		presionada=true;
	}
	public void soltar()
	{
		presionada=false;
	}
	@Override
	public void draw(Batch batch, float parentAlpha){
		
		// This multiplies the current batch tint, so a released button is drawn at 70% brightness.
		if (!presionada)
	 		 batch.setColor(batch.getColor ().r*0.7f, batch.getColor ().g*0.7f, batch.getColor ().b*0.7f,1);
		// Multiplying by zero makes a disabled button black, whatever the earlier dimming did.
		if (!habilitada)
	 		 batch.setColor(batch.getColor ().r*0f, batch.getColor ().g*0f, batch.getColor ().b*0f,1);
		batch.draw (game.recursos.animales[Animal], getX(), getY());
		// The tint is reset so that later actors are not darkened.
		batch.setColor(Color.WHITE);
	}
	
	

}
