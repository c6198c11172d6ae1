package com.alteren.PianoFarm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

/**
 * Level book with one button a song; toca picks song play (TOCA) over the jukebox (ESCUCHA).
 */
public class Pantalla_Niveles implements Screen
{
	private PianoFarm game;
	private Stage Escenario;
	private Botones_niveles[] botones;
	
	public Pantalla_Niveles(PianoFarm gam,boolean toca)
	{
		game=gam;
		Escenario= new Stage(new ExtendViewport(800,480));
		Escenario.addActor(new Libro_Niveles(gam));
		// One button for each entry of recursos.botones_Episodios, so the song count follows the
		// assets.
		botones=new Botones_niveles[gam.recursos.botones_Episodios.length];
		// Buttons 104 apart from x 40: song 0 at 40, song 3 at 352.
		for(int i=0;i<botones.length;i++)
		{
			// Built locked; show() opens them from the saved game.
			botones[i]=new Botones_niveles(gam,this,40+i*104,192,i,toca,false);
			Escenario.addActor(botones[i]);
		}
		Escenario.addListener(new InputListener(){
			@Override
			public boolean keyDown(InputEvent event, int keycode)
			{
				// Back returns to the menu and frees this book, as it does on the game screen.
				if(keycode==Keys.BACK)
				{
					game.setScreen(game.pantalla_ps.pantalla_menu);
					// Freed only after setScreen, which runs hide() on this screen first; the
					// stage is not used again.
					dispose();
				}
				// False leaves the key unhandled.
				return false;
			}
		});
	}
	@Override
	public void render(float delta) 
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		Escenario.draw();
	}

	@Override
	public void resize(int width, int height) 
	{
		
	}

	@Override
	public void show() 
	{
		Gdx.input.setInputProcessor(Escenario);
		// Read again on every show, so a song that a win has just opened is open at once.
		juego_guardado guardado = game.manejador.retrieveProfile();
		// Button i opens only if leer_nivel(i) is true in the file just read.
		for(int i=0;i<botones.length;i++)
			botones[i].habilitado=guardado.leer_nivel(i);
	}
	
	@Override
	public void hide() 
	{
		
	}

	@Override
	public void pause() 
	{
		
	}

	@Override
	public void resume() 
	{
		
	}

	@Override
	public void dispose() 
	{
		Escenario.dispose();
	}

}
