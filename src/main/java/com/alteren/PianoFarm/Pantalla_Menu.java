package com.alteren.PianoFarm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

/**
 * Main menu: free play, the level book to play songs and the level book for the jukebox. It is
 * kept when hidden, since the other screens come back to it.
 */
public class Pantalla_Menu implements Screen
{
	private Stage Escenario;
	
	public Pantalla_Menu(PianoFarm gam)
	{
		// ExtendViewport keeps the 800x480 world in aspect and extends it to fill the window, so
		// the button positions match the other screens.
		Escenario= new Stage(new ExtendViewport(800,480));
		// Added first so it is drawn under the buttons, which sit at x 116, 316 and 516.
		Escenario.addActor(new Fondo_menu(gam));
		// JUEGO, ESCENARIO and JUKEBOX in a row under the logo.
		for(int i=0;i<3;i++)
			Escenario.addActor(new Botones_Menu(gam,this,116+i*200,100,i));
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
		// Set again on every show, since the screens reached from here take input while they show.
		Gdx.input.setInputProcessor(Escenario);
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
