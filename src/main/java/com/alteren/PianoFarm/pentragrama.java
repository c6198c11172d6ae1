package com.alteren.PianoFarm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

/**
 * Staff actor that scrolls left at Vel px/s and carries the star notes sent to it.
 */
public class pentragrama extends Actor{
	public List<Estrella_nota> notas = new ArrayList<Estrella_nota>();
	PianoFarm game;
	float tiempo = 0;
	int Vel = 100;
	
	public pentragrama(PianoFarm game, int x, int y) {
		this.game = game;
		setPosition(x,y);
		setHeight(182);
		// This constructor sets a negative width (-26) and leaves the default speed of 100.
		setWidth(-26);
		
	}
	
	public pentragrama(PianoFarm game, int x, int y,int vel) {
		this.game = game;
		setPosition(x,y);
		setHeight(182);
		setWidth(26);
		Vel = vel;
	}
	
	//Método para crear y enviar una estrella (con la nota que se toque) al pentragrama
	public void crear_nota(int nota,int X){
		// Stars spawn at x = X + 835, 26 px apart vertically from y = 292. Notes 0-6 map to rows
		// 0-6 and notes 7-8 to rows 0-1; for example, note 9 gives (9-6)*26+292 = 370.
		if(nota < 7) notas.add(new Estrella_nota(game, X + 835, 26 * nota + 292,nota,Vel));
		else if(nota < 9) notas.add(new Estrella_nota(game, X + 835, 26 * (nota - 7) + 292,nota,Vel));
		else notas.add(new Estrella_nota(game, X + 835, 26 * (nota - 6) + 292,nota,Vel));
	}
	
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		tiempo += Gdx.graphics.getDeltaTime();
		// The width shrinks at Vel+2 px/s, and the sprite is drawn from tiempo at that same rate.
		setWidth(getWidth() - Gdx.graphics.getDeltaTime()*(Vel + 2 ));
		// The sprite bobs 30 px up and down, with a period of π s.
		batch.draw(game.recursos.duende, getX() - 180 - tiempo * (Vel + 2 ),(float) (getY() + 20 + 30 * Math.sin(tiempo * 2)));//Imagen Duende corriendo por el pentagrama.
		batch.draw(game.recursos.eptacromatograma,getX(),getY(),getWidth(),getHeight());
		batch.setColor(Color.WHITE);
		
		for(Estrella_nota nota:notas){ //Dibuja las notas que se enviaron al pentragrama
			nota.draw(batch, parentAlpha);
			}
		int i = notas.size();
		// The list is walked backward so that removing an item does not skip the next one. Removal
		// happens after the draw loop, because changing the list inside the for-each would throw
		// ConcurrentModificationException.
		while( --i >= 0 ){// recorre todas las notas para eliminar las que ya terminaron
			Estrella_nota select = notas.get(i);
			if ( select.destruida){
				notas.remove(select);
			}
		}
	}

}
