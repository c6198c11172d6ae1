package com.alteren.PianoFarm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

/**
 * Splash screen; its Logo fades in and out, then sets the title screen.
 */
public class Pantalla_Presentacion implements Screen
{
	private PianoFarm game;
	private Stage Escenario;
	
	public Pantalla_Presentacion(PianoFarm gam)
	{
		game=gam;
		Logo logo=new Logo(gam);
		// The world is exactly the logo size, and centring the camera on the logo keeps all of it
		// in view.
		Escenario= new Stage(new ExtendViewport(Logo.Ancho,Logo.Alto));
		Escenario.addActor(logo);
		OrthographicCamera cam = (OrthographicCamera)Escenario.getCamera();
		cam.position.y=logo.getY(Align.center);
		cam.position.x=logo.getX(Align.center);
		// Without update() the new position would not reach the projection used by draw().
		cam.update();
	}
	@Override
	public void render(float delta) 
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// Drawn before it acts: the last action sets the title screen, whose show() frees this stage.
		Escenario.draw();
		Escenario.act(delta);
	}

	@Override
	public void resize(int width, int height) 
	{
		
	}

	@Override
	public void show() 
	{
		// The music lasts only while the splash shows; hide() stops it when the title screen takes
		// over.
		game.recursos.music_worldcubed.play();
	}
	
	@Override
	public void hide() 
	{
		game.recursos.music_worldcubed.stop();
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
