/*
 * A test application that queues two atlases in an AssetManager and waits for them to finish
 * loading. It then builds a TA_UiLayoutEdit from the camera and manager, makes it the input
 * processor, and renders it over a white clear each frame.
 */
package com.Telnelix.LibgdxTool;

import com.Telnelix.UI.TA_UiLayoutEdit;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class UiLayoutTest implements ApplicationListener {
	

	public TA_UiLayoutEdit uiLayout;
	public AssetManager assetManager;
	public Camera camera;
	@Override
	public void create() {
		camera=new OrthographicCamera(800,480);
		// Centering the 800 by 480 view on its midpoint makes world coordinates match the view
		// from its lower-left corner.
		camera.position.set(800 / 2, 480 / 2, 0);
		camera.update();
		
		assetManager=new AssetManager();
		
		assetManager.load("data/ball2.pack",TextureAtlas.class);
		assetManager.load("data/pic.pack",TextureAtlas.class);
		
		// update returns true only once every queued asset is loaded, so this loop blocks until
		// both atlases exist before the layout needs them.
		while(!assetManager.update()){}

		uiLayout=new TA_UiLayoutEdit(camera,assetManager);
		Gdx.input.setInputProcessor(uiLayout);
	}

	@Override
	public void dispose() {
		// The layout goes first because disposing the manager unloads the atlases its sprites draw
		// from.
		uiLayout.dispose();
		assetManager.dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		uiLayout.render();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

}
