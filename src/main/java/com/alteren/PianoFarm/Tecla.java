package com.alteren.PianoFarm;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Piano key actor. Notes 0-6 are white keys and take their color from the note; any note of 7 or
 * more is a black key drawn untinted.
 */
public class Tecla extends Actor {
	PianoFarm game;
	Pantalla_Juego pantalla_juego;
	int nota;
	int tipo;
	
	final int DERECHA = 0;
	final int CENTRO = 1;
	final int IZQUIERDA = 2;
	final int NEGRA = 3;
	
	boolean presionada = false;
	
//Constructor
	public Tecla(PianoFarm game,Pantalla_Juego pj, int x, int y, int Nota){
		this.game = game;
		pantalla_juego = pj;
		setPosition(x,y);
		nota = Nota;
		//Establece el tamaño y el tipo de tecla segun la nota
		/*  NUMERO EN JUEGO             NOTA
		 *          0                    DO
		 *          1                    RE
		 *          2                    MI
		 *          3                    FA
		 *          4                    SOL
		 *          5                    LA
		 *          6                    SI
		 */
		if(nota < 7){
			// White keys are 92x293 and black keys are 52x148; tipo chooses the key texture from
			// recursos.teclas.
			setHeight(293);
			setWidth(92);
			
			//Determina el Tipo de Tecla que es
			switch(nota){
			case 3: 
				tipo = DERECHA;
				break;
			
			case 0: 
				tipo = DERECHA;
				break;
			
			case 4: 
				tipo = CENTRO;
				break;
			
			case 5: 
				tipo = CENTRO;
				break;
		
			case 1: 
				tipo = CENTRO;
				break;
		
			case 2: 
				tipo = IZQUIERDA;
				break;
			case 6:
				tipo = IZQUIERDA;
				break;
			}
			
		}else{
			setHeight(148);
			setWidth(52);		
			//Determina el Tipo de Tecla que es
			tipo = NEGRA;
		}
		
		//Activa como boton la tecla, con respecto a las condiciones de procesamiento de los botones
		//Sirve si ha sido tocada o no.		
		this.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				tocar();
				// Returning true claims the touch, so the listener also gets the matching touchUp;
				// with false, soltar would never run.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				soltar();
			}	
		});
		
		
		
	}
	
//Métodos	
	public void tocar(){
		presionada = true;
		// Notas is indexed by the current animal, then the note, so nota must be a valid index for
		// that animal's sound array.
		game.recursos.Notas[pantalla_juego.Animal][nota].play();
		// LIBRE sends a star to the staff at the spawn offset 0. TOCA only passes the note on
		// to the star-catching game.
		if(pantalla_juego.modo == Pantalla_Juego.LIBRE) pantalla_juego.arcoiris.crear_nota(nota,0);
		if(pantalla_juego.modo == Pantalla_Juego.TOCA) pantalla_juego.atrapa_estrellas.nota = nota;
	}
	
	public void soltar(){
		presionada = false;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		//Cada caso es un color, siempre acompañados de su nombre
	    //Recuerda [0]Do      [1]Re       [2]Mi       [3]Fa       [4]Sol      [5]La       [6]Si
		if(nota < 7){
			switch(nota){
			case 0:	batch.setColor(Color.RED);
					break;
			case 1: batch.setColor(Color.ORANGE);
					break;
			case 2: batch.setColor(Color.YELLOW);
					break;
			case 3: batch.setColor(Color.GREEN);
					break;
			case 4: batch.setColor(Color.CYAN);
					break;
			case 5: batch.setColor(Color.BLUE);
					break;
			case 6: batch.setColor(Color.PURPLE);
				    break;
			}
			// While the key is not pressed, its color is scaled to 70%, for example red becomes
			// (0.7, 0, 0). The key brightens only while it is held.
			if(!presionada){
		    batch.setColor(batch.getColor().r*0.7f, batch.getColor().g*0.7f, batch.getColor().b*0.7f, 1);
			}
		}
		batch.draw(game.recursos.teclas[tipo],getX(),getY(),getWidth(),getHeight());
		// The batch tint is reset so that later actors do not inherit this key's color.
		batch.setColor(Color.WHITE);
	}
}
