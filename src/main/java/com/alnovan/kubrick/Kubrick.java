/*
 * Draws a libGDX parallax scene over looping music: two tiled layers scroll left at different
 * speeds while two single sprites cross the screen. Positions advance after each frame is drawn.
 */
package com.alnovan.kubrick;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Kubrick extends ApplicationAdapter {
	SpriteBatch batch;
	Texture img1;
	Texture img2;
	Texture img3;
	Texture img4;
	Music music;
	/**
	 * Float so the back layer can move half a pixel per frame.
	 */
	float x1 = 0f;
	int x2 = 0;
	int x3 = 2560;
	int x4 = -2560;
	
	@Override
	public void create () {
		batch = new SpriteBatch();
		img1 = new Texture("background.png");
		img2 = new Texture("foreground.png");
		img3 = new Texture("jupiter.png");
		img4 = new Texture("discovery.png");
		music = Gdx.audio.newMusic(Gdx.files.internal("Requiem.mp3"));
		music.setLooping(true);
		music.play();
	}

	@Override
	public void render () {
		// wrap each scrolling layer back to its start position
		if (x1 <= -2559) x1 = 0f;
		if (x2 <= -2559) x2 = 0;
		// Equality works because x3 starts at 2560 and falls by 2, landing exactly on -2560.
		if (x3 == -2560)  x3 = 2560;
		if (x4 >= 5120) x4 = -2560;
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		batch.draw(img1, (int)x1, 0);
		// A second copy 2560 pixels right fills the gap as the first scrolls off.
		batch.draw(img1, (int)x1 + 2560, 0);
		batch.draw(img2, x2, 0);
		batch.draw(img2, x2 + 2560, 0);
		batch.draw(img3, x3, 0);
		batch.draw(img4, x4, 719);
		batch.end();
		x1 -= 0.5;
		x2--;
		x3 -= 2;
		x4 += 3;
	}

	@Override
	public void dispose () {
		batch.dispose();
		img1.dispose();
		img2.dispose();
		img3.dispose();
		img4.dispose();
		music.dispose();
	}
}
