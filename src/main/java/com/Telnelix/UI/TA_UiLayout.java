/*
 * Builds a list of UI sprites from a JSON array file, draws them, and turns touches into listener
 * callbacks. The constructors read the file at once through load, which parses each object with
 * getUiSpriteForJson and then sorts the list. render and renderGroup draw visible sprites whose
 * names are not in stopSprites. touchDown converts the touch point to world coordinates and
 * records the sprite it hits. touchUp fires the listener only when the release lands on that same
 * sprite, so setListen must be called before a click can complete.
 */
package com.Telnelix.UI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.Telnelix.LibgdxTool.TA_Log;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.Collections;

public class TA_UiLayout implements InputProcessor
{
	private String file;
	private Camera camera;
	private SpriteBatch batch;
	private AssetManager assetManager;
	/**
	 * 是否显示基本FPS Sprite 数量等调试信息
	 */
	public static boolean Debug = false;
	/**
	 * One font shared by every layout, used only for the debug line.
	 */
	public static BitmapFont bitmapFontDebug = new BitmapFont();
	/**
	 * 控件列表
	 */
	private ArrayList<TA_UiSpriteBase> allSprites = new ArrayList<TA_UiSpriteBase>();
	private TA_IUiLayoutListener listener;
	/**
	 * A scratch vector reused and overwritten by each touch handler.
	 */
	Vector3 downVector3 = new Vector3();
	/**
	 * The sprite chosen by the last touchDown, or null when none is pending.
	 */
	private TA_UiSpriteBase downSprite;
	/**
	 * Names listed here are skipped by both render methods even when the sprite is shown.
	 */
	public ArrayList<String> stopSprites;

	public void setListen(TA_IUiLayoutListener listener)
	{
		this.listener = listener;
	}

	public ArrayList<TA_UiSpriteBase> getSprites()
	{
		return allSprites;
	}

	public TA_UiLayout(String file, Camera camera, AssetManager assetManager)
	{
		this.file=file;
		// The layout creates this batch with room for 100 sprites per flush, and dispose releases
		// it.
		batch = new SpriteBatch(100);
		this.camera = camera;
		this.assetManager = assetManager;
		stopSprites = new ArrayList<String>();
		load();
	}
	
	public TA_UiLayout(String file, Camera camera,SpriteBatch batch, AssetManager assetManager)
	{
		this.file=file;
		// The supplied batch is stored as is, and dispose will still dispose it.
		this.batch = batch;
		this.camera = camera;
		this.assetManager = assetManager;
		stopSprites = new ArrayList<String>();
		load();
	}
	
	
	/**
	 * SpriteType selects Button, Check or, for any other value, a plain base sprite. Each object
	 * needs BindTextureAtlas naming an atlas already loaded in assetManager, a region Name, and X,
	 * Y, Width, Height and Group, parsed from strings with parseFloat and parseInt. A missing key
	 * or bad number throws to the caller.
	 */
	private TA_UiSpriteBase getUiSpriteForJson(JSONObject json)
			throws JSONException
	{
		TA_UiSpriteBase uiSprite = null;

		if (json.getString("SpriteType").equals(TA_UiSpriteType.Button.name()))
		{
			TextureAtlas ta = assetManager.get(
					json.getString("BindTextureAtlas"), TextureAtlas.class);
			uiSprite = new TA_UiButton(new Sprite(ta.findRegion(json
					.getString("Name"))));

			// The nested ClickSprite is built by a recursive call and kept by the button; it never
			// enters allSprites.
			if (json.has("ClickSprite"))
			{
				((TA_UiButton) uiSprite).setClickSprite(getUiSpriteForJson(json
						.getJSONObject("ClickSprite")));
			}
			if(json.has("OnClick"))
			{
				((TA_UiButton)uiSprite).setOnClick(json.getString("OnClick"));
			}
		} else if (json.getString("SpriteType").equals(
				TA_UiSpriteType.Check.name()))
		{
			TextureAtlas ta = assetManager.get(
					json.getString("BindTextureAtlas"), TextureAtlas.class);
			uiSprite = new TA_UiCheck(new Sprite(ta.findRegion(json
					.getString("Name"))));

			if (json.has("ClickSprite"))
			{
				((TA_UiCheck) uiSprite)
						.setClickSprite(getUiSpriteForJson(json
								.getJSONObject("ClickSprite")));
			}
			if(json.has("OnClick"))
			{
				((TA_UiCheck) uiSprite).setOnClick(json.getString("OnClick"));
			}
		} else
		{
			TextureAtlas ta = assetManager.get(
					json.getString("BindTextureAtlas"), TextureAtlas.class);
			uiSprite = new TA_UiSpriteBase(new Sprite(ta.findRegion(json
					.getString("Name"))));
		}
		// These fields are set after the type branch, so every sprite type, including nested click
		// sprites, gets them.
		uiSprite.bindTextureAtlas = json.getString("BindTextureAtlas");
		uiSprite.name = json.getString("Name");
		uiSprite.setX(Float.parseFloat(json.getString("X")));
		uiSprite.setY(Float.parseFloat(json.getString("Y")));
		uiSprite.setSize(Float.parseFloat(json.getString("Width")),
				Float.parseFloat(json.getString("Height")));
		uiSprite.group = Integer.parseInt(json.getString("Group"));
		return uiSprite;
	}

	/**
	 * 载入控件
	 */
	private boolean load()
	{
		boolean isLoaded = false;

		// Any exception, such as a missing file or bad JSON, is logged and load returns false;
		// sprites added before the failure stay in the list unsorted. A null file returns false
		// with an empty list.
		try {
			allSprites.clear();
			if (file != null) {
				String data = Gdx.files.internal(file).readString();

				JSONArray array = new JSONArray(data);

				for (int c = 0; c < array.length(); c++) {
					JSONObject json = array.getJSONObject(c);

					allSprites.add(getUiSpriteForJson(json));
				}

				// The list is sorted once, after all sprites are added, by the sprites' own
				// compareTo. Both render methods walk it from the start, so later entries are
				// drawn over earlier ones.
				sort();
				isLoaded = true;
			}
		}catch (Exception e)
		{
			TA_Log.logError(e);

		}
		return isLoaded;
	}

	/**
	 * 清空显示的控件，除了json中保存的控件文件还是存在
	 */
	public void dispose()
	{
		// The batch is disposed even when a caller supplied it.
		allSprites.clear();
		batch.dispose();
	}

	/**
	 * 绘制控件
	 */
	public void render()
	{
		// Updating the camera first means any move since the last frame reaches the projection
		// matrix.
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();

		for (int c = 0; c < allSprites.size(); c++) {
			if (allSprites.get(c).getShow()
					&& !stopSprites.contains(allSprites.get(c).getName())) {
				allSprites.get(c).draw(batch);
			}
		}
		if (Debug) {
			// Drawn after the sprites, at y 15, so the FPS and sprite count sit on top.
			bitmapFontDebug.draw(batch, String.format("FPS:%s  Sprite:%s",
					Gdx.graphics.getFramesPerSecond(), allSprites.size()),
					0, 15);
		}
		batch.end();
	}
	
	public void renderGroup(int group)
	{
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		
		for (int c = 0; c < allSprites.size(); c++) {
			// Same filter as render, plus the sprite must belong to the given group.
			if (allSprites.get(c).getShow()
					&& allSprites.get(c).equalGroup(group)
					&& !stopSprites.contains(allSprites.get(c).getName())) {
				allSprites.get(c).draw(batch);
			}
		}
		batch.end();
	}

	/**
	 * Returns the first sprite whose name field matches, or null if none does.
	 */
	public TA_UiSpriteBase findSprite(String name)
	{
		for (TA_UiSpriteBase sprite : allSprites)
		{
			if (sprite.name.equals(name))
			{
				return sprite;
			}
		}
		return null;
	}

	@Override
	public boolean keyDown(int keycode)
	{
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

		downVector3.x = screenX;
		downVector3.y = screenY;
		// Unprojecting turns screen pixels into world coordinates, the space the sprites' hit
		// tests use.
		camera.unproject(downVector3);

		// The scan stops at the first Button or Check hit in list order. Hits on plain sprites
		// keep it going, so without such a control the last plain sprite hit becomes downSprite.
		// Returning false leaves the event unconsumed.
		for (int i = 0; i < allSprites.size(); i++) {
			TA_UiSpriteBase uiSprite = allSprites.get(i);
			//循环比较，如果找到点到的控 件，保存后设置为激活状态
			if (uiSprite.hit(downVector3.x,
					downVector3.y)) {
				downSprite = uiSprite;

				// 按钮或选框被按下时立即结束查找
				if (uiSprite.getSpriteType() == TA_UiSpriteType.Button||uiSprite.getSpriteType()==TA_UiSpriteType.Check) {
					((TA_UiButton) uiSprite).setDown(true);
					return false;
				}
			}
		}

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		downVector3.x = screenX;
		downVector3.y = screenY;
		camera.unproject(downVector3);
		//此时弹起，校验是否在控件上，如果是点击事件
		if (downSprite != null) {
			// The pressed state is cleared wherever the finger is released, even off the control.
			if (downSprite.getSpriteType() == TA_UiSpriteType.Button||downSprite.getSpriteType()==TA_UiSpriteType.Check) {
				((TA_UiButton) downSprite).setDown(false);
			}
			//判断点击控件坐标
			if (downSprite.hit(downVector3.x,
					downVector3.y)) {
				//判断类型调用接口
				if (downSprite.getSpriteType() == TA_UiSpriteType.Button) {

					listener.onClickButton((TA_UiButton) downSprite);
				} else if (downSprite.getSpriteType() == TA_UiSpriteType.Check) {
					((TA_UiCheck) downSprite).changeCheck();
					listener.onClickCheck((TA_UiCheck) downSprite);

				}
				else {

					listener.onClickSpriteBase(downSprite);
				}
			}

		}
		// Cleared after every release, so the next touchUp fires nothing unless a new touchDown
		// hits a sprite.
		downSprite = null;

		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		downVector3.x = screenX;
		downVector3.y = screenY;
		camera.unproject(downVector3);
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

	public TA_UiSpriteBase getSprites(String key) {
		for (int c = 0; c < allSprites.size(); c++) {
			// Matches on getName, and like findSprite returns the first match or null.
			if (allSprites.get(c).getName().equals(key)) {
				return allSprites.get(c);
			}
		}
		return null;
	}

	/**
	 * 对控件进行排序
	 */
	private void sort() {
		Collections.sort(allSprites);
	}

	/**
	 * 获取SpriteBatch
	 */
	public SpriteBatch getSpriteBatch() {
		return batch;
	}
}
