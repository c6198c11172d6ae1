package com.alteren.PianoFarm;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Splash actor: fades the logo in, holds, fades it out, then switches to the main screen.
 */
public class Logo  extends Actor  {

	PianoFarm game;
	SequenceAction sequence;
	AlphaAction alpha;
	AlphaAction alpha2;
	DelayAction delay;
	
	
	final static float Alto=512, Ancho=512;//tamaño en pixeles

/* The Image class draws a scaled Drawable. It allows configuring how it is scaled compared to the Actor size. 
*  El actor imagen es ideal para mostrar cualquier informacion que lleve imagenes asociadas, ya que ocultar un solo 
*  dibujable sin afectar el resto, requerira realizar mas aplicaciones de ncesario*/
	
	Image ImgBR;
	
	public Logo(PianoFarm game) {
		this.game=game;
		ImgBR=new Image(game.recursos.Logo);
		// Starts transparent so the first AlphaAction fades it in from zero.
		getColor().a=0;
		ImgBR.setPosition(0, 0);
		
		sequence = new SequenceAction();
		
		alpha= new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(2f);
		
		alpha2= new AlphaAction();
		alpha2.setAlpha(1);
		alpha2.setDuration(2f);

		delay= new DelayAction();
		delay.setDuration(3f);
		
		
        // aparece, espera y desaparece antes de pasar a la pantalla principal
        sequence.addAction(alpha2);
        sequence.addAction(delay);
        sequence.addAction(alpha);
        // Final step runs after the 2 s fade in, 3 s hold and 2 s fade out, about 7 s in all;
        // returning true ends it.
        sequence.addAction(new Action(){
		  public boolean act(float delta){
			  game.setScreen(game.pantalla_ps);
			  return true;
		 }
		 });
        
        // The actions change this actor's alpha, not ImgBR's; draw copies that value across each
        // frame.
        addAction(sequence);
        

        
		setPosition(0, 0);
		setHeight(Alto);
		setWidth(Ancho);
	}

	@Override
	public void draw(Batch batch, float parentAlpha){
		// ImgBR is never added to a stage, so it is drawn by hand with this actor's current alpha.
		ImgBR.getColor().a=this.getColor().a;
		ImgBR.draw(batch, parentAlpha);
	}

}
