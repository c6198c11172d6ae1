package com.alteren.PianoFarm;

import static org.junit.Assert.fail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.profiling.GLProfiler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the real game in an 800x480 window on a thread of its own; steps run on the render thread
 * and input goes through the input processor that the game has set, at window coordinates.
 */
class Juego_Prueba
{
	/**
	 * Same relative path as Gdx.files.local, which on desktop resolves against the working
	 * directory.
	 */
	static final File GUARDADO=new File("juego_guardado.json");
	final PianoFarm game=new PianoFarm();
	/**
	 * Volatile: written on the game thread, read by the test thread.
	 */
	private volatile Throwable error;
	private Thread hilo;
	
	static void escribir_guardado(String json) throws Exception
	{
		Files.write(GUARDADO.toPath(), json.getBytes(StandardCharsets.UTF_8));
	}
	
	static String leer_guardado() throws Exception
	{
		return new String(Files.readAllBytes(GUARDADO.toPath()), StandardCharsets.UTF_8);
	}
	
	Juego_Prueba() throws Exception
	{
		hilo=new Thread(() -> {
			try
			{
				Lwjgl3ApplicationConfiguration config=new Lwjgl3ApplicationConfiguration();
				config.setWindowedMode(800, 480);
				config.setForegroundFPS(60);
				// This constructor runs the game loop and returns only when the game exits, hence
				// the thread of its own.
				new Lwjgl3Application(game, config);
			}
			catch(Throwable t)
			{
				error=t;
			}
		});
		hilo.start();
		long fin=System.nanoTime()+TimeUnit.SECONDS.toNanos(20);
		// create() sets the screen last, so a screen means create has finished; gives up after 20
		// s or once the game thread has thrown.
		while(game.getScreen()==null)
		{
			if(error!=null || System.nanoTime()>fin)
				throw new AssertionError("the game did not start", error);
			Thread.sleep(20);
		}
	}
	
	<T> T leer(Callable<T> paso) throws Exception
	{
		FutureTask<T> tarea=new FutureTask<T>(paso);
		// The step runs on the render thread before a later frame; get waits at most 10 s.
		Gdx.app.postRunnable(tarea);
		try
		{
			return tarea.get(10, TimeUnit.SECONDS);
		}
		catch(Exception e)
		{
			// The game thread's error comes first, since it is the cause when that thread has
			// died.
			throw new AssertionError("a step on the render thread failed", error!=null ? error : e);
		}
	}
	
	void en_juego(Runnable paso) throws Exception
	{
		leer(() -> { paso.run(); return null; });
	}
	
	void esperar(String que, float segundos, Callable<Boolean> condicion) throws Exception
	{
		long fin=System.nanoTime()+(long)(segundos*1e9);
		// Each check runs on the render thread, so it reads game state without racing the frame.
		while(!leer(condicion))
		{
			if(System.nanoTime()>fin)
				fail("waited "+segundos+" s for "+que);
			Thread.sleep(10);
		}
	}
	
	/** Counts the GL errors from now on; drawing a stage that has been freed makes some. */
	AtomicInteger errores_gl() throws Exception
	{
		AtomicInteger errores=new AtomicInteger();
		en_juego(() -> {
			while(Gdx.gl.glGetError()!=GL20.GL_NO_ERROR);
			GLProfiler perfil=new GLProfiler(Gdx.graphics);
			// Counts each error instead of the profiler's default handling.
			perfil.setListener(error -> errores.incrementAndGet());
			perfil.enable();
		});
		return errores;
	}
	
	void tocar(int x, int y) throws Exception
	{
		en_juego(() -> tocar_ahora(x, y));
	}
	
	/** On the render thread: a touch down and up, each to the processor set at that moment. */
	static void tocar_ahora(int x, int y)
	{
		Gdx.input.getInputProcessor().touchDown(x, y, 0, Buttons.LEFT);
		Gdx.input.getInputProcessor().touchUp(x, y, 0, Buttons.LEFT);
	}
	
	/** A vertical drag from (x, y) by dy, in steps. */
	void arrastrar(int x, int y, int dy) throws Exception
	{
		en_juego(() -> {
			Gdx.input.getInputProcessor().touchDown(x, y, 0, Buttons.LEFT);
			// Four steps of dy/4: for dy 128, y moves by 32, 64, 96 and 128.
			for(int i=1;i<=4;i++)
				Gdx.input.getInputProcessor().touchDragged(x, y+dy*i/4, 0);
			Gdx.input.getInputProcessor().touchUp(x, y+dy, 0, Buttons.LEFT);
		});
	}
	
	void atras() throws Exception
	{
		en_juego(() -> Gdx.input.getInputProcessor().keyDown(Keys.BACK));
	}
	
	/** The title polls the mouse itself, so it gets a real click on the X display. */
	void abrir_menu() throws Exception
	{
		esperar("the title screen", 15, () -> game.getScreen()==game.pantalla_ps);
		Lwjgl3Window ventana=leer(() -> ((Lwjgl3Graphics)Gdx.graphics).getWindow());
		// Window position plus half of 800x480 gives the window centre in screen coordinates.
		int x=leer(() -> ventana.getPositionX())+400, y=leer(() -> ventana.getPositionY())+240;
		// Needs xdotool and an X display; the 0.3 s between press and release leaves the polling
		// time to see it.
		new ProcessBuilder("xdotool", "mousemove", ""+x, ""+y, "mousedown", "1", "sleep", "0.3", "mouseup", "1")
			.inheritIO().start().waitFor(10, TimeUnit.SECONDS);
		esperar("the menu", 5, () -> game.getScreen() instanceof Pantalla_Menu);
	}
	
	void cerrar() throws Exception
	{
		Gdx.app.postRunnable(() -> Gdx.app.exit());
		// Waits up to 20 s for the loop to end; an error on the game thread then fails the test
		// too.
		hilo.join(20000);
		if(hilo.isAlive())
			fail("the game did not end");
		if(error!=null)
			throw new AssertionError("the game ended with an error", error);
	}
}
