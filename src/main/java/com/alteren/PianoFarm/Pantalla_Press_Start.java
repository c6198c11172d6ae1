/*
 * Shows a title background and plays looping music until the first touch, then switches to a new
 * Pantalla_Menu. On show it disposes the presentation screen, and on hide it stops and disposes
 * both the music and its stage.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class Pantalla_Press_Start implements Screen
{
	private PianoFarm game;
	private Stage Escenario;
	private fondo_ps Fondo;
	public int cancion=3;
	Pantalla_Menu  pantalla_menu;
	
	public Pantalla_Press_Start(PianoFarm gam)
	{
		game=gam;
		Fondo=new fondo_ps(gam);
		Escenario= new Stage(new ExtendViewport(800,480));
		Escenario.addActor(Fondo);
		// Centering the camera on the background keeps it in the middle however far ExtendViewport
		// widens the view.
		OrthographicCamera cam = (OrthographicCamera)Escenario.getCamera();
		cam.position.y=Fondo.getY(Align.center);
		cam.position.x=Fondo.getX(Align.center);
		cam.update();
		
	}
	@Override
	public void render(float delta) 
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		Escenario.draw();
		
		// Touch is polled in render instead of through an input processor.
		if(Gdx.input.isTouched())
		{
			pantalla_menu = new Pantalla_Menu(game);
			game.setScreen(pantalla_menu);
		}
	}

	@Override
	public void resize(int width, int height) 
	{
		
	}

	@Override
	public void show() 
	{
		game.recursos.music_ps.setLooping(true);
		game.recursos.music_ps.play();
		game.pantalla_presentacion.dispose();
	}
	
	
	@Override
	public void hide() 
	{
		// The shared music_ps is disposed here, so after hide the Recursos field no longer holds
		// playable music.
		game.recursos.music_ps.stop();
		game.recursos.music_ps.dispose();
		Escenario.dispose();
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
