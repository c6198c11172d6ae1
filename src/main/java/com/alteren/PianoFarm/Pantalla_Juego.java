/*
 * Runs one piano screen with a 12-key keyboard, a pentragrama actor holding the song's star notes,
 * and a scrollable column of animal buttons. The first constructor only shows the keyboard
 * (LIBRE). The second adds a cazador actor and loads the song in show(). In that mode each frame
 * tests the cazador against every star: in ESCUCHA the matching key plays by itself, and in TOCA a
 * star counts only when the cazador's note matches it. When the note list empties, a result
 * overlay appears and may unlock the next level; a tap or Back then returns to Pps.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

/**
 * Serves as the screen, the gesture listener and a raw input processor at once, and all three
 * roles are fed through multi.
 */
public class Pantalla_Juego implements Screen,GestureDetector.GestureListener, InputProcessor
{
	/**
	 * In the shown code modo holds LIBRE or TOCA, and estado holds ESCUCHA, TOCA or RESULTADOS;
	 * each field is compared only against its own group.
	 */
	protected static final int LIBRE = 0;
	protected static final int TOCA = 1;
	protected static final int REPRODUCIR = 2;
	protected static final int PARTITURA = 1;
	protected static final int MEMORIA = 3;
	protected static final int PREPARANDO_TOCAR = 3;
	protected static final int RESULTADOS = 2;
	protected static final int ESCUCHA = 0;
	protected static final int VIEWPORT_WIDTH = 800;
	protected static final int VIEWPORT_HEIGHT = 480;
	public int Animal;
	public InputMultiplexer multi;
	GestureDetector detector_gestos;
	public int Cancion ;
	public cazador atrapa_estrellas;
	public int estado;
	/**
	 * total_estrellas counts the notes read from the song file, estrellas_restantes counts down as
	 * keys play stars in ESCUCHA, and estrellas_atrapadas counts up as the cazador matches stars
	 * in TOCA.
	 */
	public int total_estrellas;
	public int estrellas_restantes;
	public int estrellas_atrapadas;
	Estrellas_Score estrellas;
	Resultado resultado;
	public Notificador notificador;
	float time;
	private Stage P_final;
	
	/**
	 * Reused every frame for the overlap tests, so no rectangles are allocated per star.
	 */
	Rectangle R2 = new Rectangle();
	Rectangle R1 = new Rectangle();
	public int modo;
	public pentragrama arcoiris;
	private fondo Fondo;
	public juego_guardado guardado;
	private PianoFarm game;
	private Stage teclado, inst;
	private Tecla[] tecla;
	private Boton_Animal[] boton_animal;
	/**
	 * Screen restored when the song ends, on a tap over the results, or on Back.
	 */
	Screen Pps;
	public Pantalla_Juego(PianoFarm gam,Screen pP)//constructor 1 para modo libre
	{
		Pps=pP;
		arcoiris= new pentragrama(gam,VIEWPORT_WIDTH,294);
		Inicio_general(gam);
		// teclado exists only after Inicio_general, and adding arcoiris after the background and
		// keys draws it above them.
		teclado.addActor(arcoiris);
		modo=LIBRE;
	}
	public Pantalla_Juego(PianoFarm gam,Screen pP,int c,int vel,boolean toca)//constructor 2 para reproduccion
	{
		Pps=pP;
		notificador=new Notificador(gam,this);
		arcoiris = new pentragrama(gam,VIEWPORT_WIDTH,294,vel);
		Inicio_general(gam);
		teclado.addActor(arcoiris);
		modo = TOCA;
		// Centred on the keyboard: 800/2-6 = 394.
		atrapa_estrellas= new cazador(gam,VIEWPORT_WIDTH/2-6,292);
		teclado.addActor(atrapa_estrellas);
		Cancion=c;
		
		// toca picks between the player catching stars (TOCA) and the keys playing them
		// automatically (ESCUCHA).
		if(toca)
		{
			estado=TOCA;
		}
		else
			estado=ESCUCHA;
		
		
		
		
	}
	/**
	 * Shared setup for both constructors; it must run before any actor is added to teclado, and it
	 * loads guardado before crear_teclado because the animal buttons read their unlocked state
	 * from it.
	 */
	public void Inicio_general(PianoFarm gam)
	{
		game=gam;
		guardado = game.manejador.retrieveProfile();
		Animal= 4;
		
		 // Tap square half-size 20, double-tap interval 0.5 s, long press 2 s, fling delay 0.15 s.
		 detector_gestos= new GestureDetector(20, 0.5f, 2, 0.15f, this);
		 multi =new InputMultiplexer();
		 // Stretch scaling fills the whole window with the 800x480 keyboard regardless of aspect
		 // ratio.
		 teclado=new Stage(new ScalingViewport( Scaling.stretch, VIEWPORT_WIDTH, VIEWPORT_HEIGHT ));
		 // The button column keeps at least 800x440 visible and extends up to 800x480 on other
		 // aspect ratios.
		 inst=new Stage(new ExtendViewport(VIEWPORT_WIDTH,VIEWPORT_HEIGHT-40,VIEWPORT_WIDTH,VIEWPORT_HEIGHT));
		 P_final	=new Stage(new ScalingViewport( Scaling.stretch, VIEWPORT_WIDTH, VIEWPORT_HEIGHT ));
		 Fondo = new fondo(gam);
		
		 teclado.addActor(Fondo);
		 crear_teclado();
		 
		 // This screen sees keys first, then gestures, then the buttons, then the keys; since
		 // every handler here returns false, events still pass on to both stages.
		 multi.addProcessor(this);
		 multi.addProcessor(detector_gestos);
		 multi.addProcessor(inst);
		 multi.addProcessor(teclado);
		 Gdx.input.setInputProcessor(multi);
	}
	
	@Override
	public void render(float delta) 
	{
				Gdx.gl.glClearColor(0.5f, 1, 1, 1);
				Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
				// Catching runs before drawing, so stars caught in this frame already show their
				// new state.
				if(modo==TOCA)	atrapar_estrellas();
				teclado.draw();
				
				// Once results show, the star score stage takes the place of the animal buttons.
				if(estado==RESULTADOS)
					P_final.draw();
				else
					inst.draw();
				
	}
	public void atrapar_estrellas()
	{
		
		R1.set(atrapa_estrellas.getX(), atrapa_estrellas.getY(), atrapa_estrellas.getWidth()
				, atrapa_estrellas.getHeight());
		
		for(Estrella_nota X: arcoiris.notas)
		{
			R2.set(X.getX(), X.getY(), X.getWidth(), X.getHeight());
			// The atrapada flag makes each star count only once, even while it keeps overlapping
			// the cazador on later frames.
			if( R1.overlaps(R2) && !X.atrapada)
			{
				if(estado==ESCUCHA)
				{
					// Every key is visited: the one whose note matches the star plays, and all the
					// others are released.
					for(int i=0;i<tecla.length;i++)
					{
						if(tecla[i].nota==X.nota)
						{
							X.atrapada=true;
							tecla[i].tocar();
							estrellas_restantes--;
							// Once every star of the song has been played, the screen goes back to
							// the previous one and frees its stages after this frame has drawn them.
							if(estrellas_restantes<=0)
							{
								game.setScreen(Pps);
								Gdx.app.postRunnable(new Runnable(){ public void run(){ dispose(); } });
								return;
							}
						}
						else
							tecla[i].soltar();
					}
				}
				if(estado==TOCA && X.nota==atrapa_estrellas.nota)
				{
					X.atrapada=true;
					estrellas_atrapadas++;
				}
			}
		}
		// Setting estado to RESULTADOS keeps the overlay from being built again on later frames,
		// and both catching branches then stay inactive.
		if(estado!=RESULTADOS && arcoiris.notas.size()==0)
		{
			// A win needs every star caught; for example, 10 of 10 wins and 9 of 10 loses.
			if(total_estrellas<=estrellas_atrapadas)
			{
				resultado= new Resultado(game,true);
				// Cancion 5 unlocks level 6, while Cancion 6 or higher unlocks nothing, and the
				// profile is saved only when a level is unlocked.
				if(Cancion<6)
				{
					guardado.desbloquear_nivel(Cancion+1);
					game.manejador.persist(guardado);
				}
			}
			else
			{
				resultado= new Resultado(game,false);
			}
			estrellas=new Estrellas_Score(game,total_estrellas,estrellas_atrapadas);
			teclado.addActor(resultado);
			P_final.addActor(estrellas);
			estado=RESULTADOS;
		}
		
	}
	@Override
	public void resize(int width, int height) 
	{
		
	}
	/**
	 * Reads the text file for a song number, for example 3 gives data/canciones/3.txt, and adds
	 * one star per note character to arcoiris.
	 */
	public void leer_cancion(Integer cancion)
	{
		String Archivo ="data/canciones/";
		Archivo =Archivo.concat(cancion.toString()).concat(".txt");
		int note;
		
		FileHandle X = Gdx.files.internal(Archivo);
		String tomas=X.readString();
		total_estrellas=0;
		// each character is one note slot; any other character leaves a gap
		for(int i=0;i<tomas.length();i++)
		{
			// 12 marks "no note"; only '0'-'9' and uppercase 'A'/'B' replace it, giving 0 to 11.
			note=12;
			switch(tomas.charAt(i))
			{
				case '0':
					note=0;
					break;
				case '1':
					note=1;
					break;
				case '2':
					note=2;
					break;
				case '3':
					note=3;
					break;
				case '4':
					note=4;
					break;
				case '5':
					note=5;
					break;
				case '6':
					note=6;
					break;
				case '7':
					note=7;
					break;
				case '8':
					note=8;
					break;
				case '9':
					note=9;
					break;
				case 'A':
					note=10;
					break;
				case 'B':
					note=11;
					break;
						
			}
			if(note<12)
			{
				// The position in the text sets the second argument: "0 A" gives note 0 at 0, a
				// gap, then note 10 at 100.
				arcoiris.crear_nota(note, i*50);
				total_estrellas++;
				estrellas_restantes++;
			}

		}
		
	}
	@Override
	public void show() 
	{
		// Input is restored here because hide() clears it; in TOCA mode the song is read each time
		// the screen is shown.
		Gdx.input.setInputProcessor(multi);
		if( modo==TOCA)
		{
			leer_cancion(Cancion);
		}
		
		
	}
	@Override
	public void hide()
	{
		Gdx.input.setInputProcessor(null);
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
		teclado.dispose();
		inst.dispose();
		
			
		P_final.dispose();
	}
	
	
	public void crear_teclado()
	{
		// White keys 0-6 sit at y 14 with x = 34, 126, … 586; keys 7-8 sit at y 158 with x 104 and
		// 196; keys 9-11 sit at y 158 with x 376, 468 and 560.
		tecla= new Tecla[12];
		for(int i=0;i<tecla.length;i++)
		{
			if(i<7)
				tecla[i]=new Tecla(game,this,i*92+34,14,i);
			else if(i<9)
			{
				tecla[i]=new Tecla(game,this,(i-7)*92+49+34+21,158,i);
			}
			else
				tecla[i]=new Tecla(game,this,(i-9)*92+49+270+34+23,158,i);
			teclado.addActor(tecla[i]);
		}
		
		// Seven 128-pixel buttons stacked upward from y 0 reach 896, taller than the 480 view,
		// which is why pan scrolls this stage.
		boton_animal=new Boton_Animal[7];
		
		for(int i=0;i<boton_animal.length;i++)
		{
			boolean habil;
			habil=guardado.leer_instrumento(i);
			boton_animal[i]=new Boton_Animal(game,this,VIEWPORT_WIDTH-128,i*128,i,habil);
			inst.addActor(boton_animal[i]);
		}
		
	}
	
	
	
	
	
	
	
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) 
	{
		
		return false;
	}
	@Override
	public boolean tap(float x, float y, int count, int button) 
	{
		// A tap anywhere leaves the results once they are showing.
		if(estado==RESULTADOS)
		{
			game.setScreen(Pps);
			this.dispose();
		}
		
		return false;
	}
	@Override
	public boolean longPress(float x, float y) 
	{
		
		return false;
	}
	@Override
	public boolean fling(float velocityX, float velocityY, int button)
	{
		
		return false;
	}
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY)
	{
		// Vertical pan moves only the button stage's camera, so the keyboard stays still.
		OrthographicCamera cam= (OrthographicCamera)inst.getCamera();
		{
			cam.translate(0, deltaY);
			cam.update();
		}
		return false;
	}
	@Override
	public boolean panStop(float x, float y, int pointer, int button) 
	{
		return false;
	}
	@Override
	public boolean zoom(float initialDistance, float distance)
	{
		return false;
	}
	@Override
	public void pinchStop()
	{
	}
	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) 
	{
		return false;
	}
	@Override
	public boolean keyDown(int keycode) 
	{
		// Back returns to the previous screen and frees this one; each entry builds a new one.
		if(keycode==Keys.BACK)
		{
			game.setScreen(Pps);
			dispose();
		}
		return false;
	}
	@Override
	public boolean keyUp(int keycode)
	{
		return false;
	}
	@Override
	public boolean keyTyped(char character) 
	{
		return false;
	}
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) 
	{
		return false;
	}
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) 
	{
		return false;
	}
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) 
	{
		return false;
	}
	@Override
	public boolean mouseMoved(int screenX, int screenY) 
	{
		return false;
	}
	@Override
	public boolean scrolled(float amountX, float amountY) 
	{
		return false;
	}
}
