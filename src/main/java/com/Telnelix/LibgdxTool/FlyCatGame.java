/*
 * A libGDX application that loads two texture atlases, a background sprite and an OBJ model. Each
 * frame it renders the model through a perspective camera steered by CameraInputController, then
 * advances a parabolic action by the frame delta. create must run first, because render and
 * dispose use the objects it builds.
 */
package com.Telnelix.LibgdxTool;

import com.Telnelix.Libgdx.Imitate3d.TA_ActionParabolic;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.loaders.ModelLoader;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.loader.ObjLoader;
import com.badlogic.gdx.graphics.g3d.utils.CameraInputController;
import com.badlogic.gdx.math.Vector3;

public class FlyCatGame implements ApplicationListener {

	private Sprite bg;
	private SpriteBatch batch;
	private TextureAtlas ball2, pic;
	public Model model;
	public ModelInstance instance;
	public ModelBatch modelBatch;
	public Camera camera;
	public CameraInputController camController;
	public PerspectiveCamera cam;
	TA_ActionParabolic ap;

	
	@Override
	public void create() {
		// Centering the 480 by 800 orthographic view on 240, 400 puts world point 0, 0 at its
		// lower-left corner.
		camera = new OrthographicCamera(480, 800);
		camera.position.set(240, 400, 0);

		modelBatch = new ModelBatch();
		// The 67-degree perspective camera has a window-sized viewport, looks at the origin from
		// 10, 0, 10, and clips depth to between 1 and 3000.
		cam = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics
				.getHeight());
		cam.position.set(10f, 0f, 10f);
		cam.lookAt(0, 0, 0);
		cam.near = 1f;
		cam.far = 3000f;
		cam.update();

		batch = new SpriteBatch();
		ball2 = new TextureAtlas(Gdx.files
				.internal("data/ball2.pack"));
		pic = new TextureAtlas(Gdx.files
				.internal("data/pic.pack"));
		
		bg = new Sprite(pic.findRegion("bg"));

		ModelLoader loader = new ObjLoader();
		model = loader.loadModel(Gdx.files.internal("data/t.obj"));
		instance = new ModelInstance(model);
		// setToScaling replaces the whole transform, so the model is drawn eight times its file
		// size at the origin.
		instance.transform.setToScaling(8, 8, 8);
		
		ap=new TA_ActionParabolic(new Vector3(400, 200, 0), 90, 25, 80);
		ap.start();

		camController = new CameraInputController(cam);
		// With the controller as input processor, drags and scrolls orbit and zoom cam.
		Gdx.input.setInputProcessor(camController);
	}

	@Override
	public void dispose() {
		batch.dispose();
		model.dispose();
		modelBatch.dispose();
		ball2.dispose();
		pic.dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void render() {
		// The key is polled each frame, so holding A calls start on every frame it stays down.
		if (Gdx.input.isKeyPressed(Input.Keys.A))
		{
			ap.start();
			
		}
		
		Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		// The depth buffer is cleared as well as colour so the model's depth test starts fresh
		// each frame.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

		batch.begin();
		batch.end();

		modelBatch.begin(cam);
		modelBatch.render(instance);
		modelBatch.end();
		// The action advances after drawing, by the time since the previous frame.
		ap.update(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

}
