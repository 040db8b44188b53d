/*
 * Edits the mod's current ItemInfo through a display prefix field and a target item id field,
 * chroma toggles and colour buttons for prefix and counter, and buttons to the potion and custom
 * item menus. Setup builds the fields through drawTextBox, which collects them in textFields so
 * that ticks, keys and clicks reach them. Each func_73863_a call copies the prefix into the item,
 * parses the id text to name the item, and recomputes the flags and positions of the save, colour,
 * potion and custom item buttons. Most button ids write the fields into the item, save the config
 * and then open another screen through mod. Closing the screen turns key repeat off and saves
 * again.
 */
package com.GalbeRix.itemcountermod.gui;

import com.GalbeRix.itemcountermod.ItemCounterMod;
import com.GalbeRix.itemcountermod.ItemInfo;
import com.GalbeRix.itemcountermod.utils.GuiSlideControl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Keyboard;

public class SettingsGui extends GuiBase {
	private boolean dragging;
	private int lastMouseX;
	private int lastMouseY;
	private int lastAddX;
	private int lastAddY;

	private GuiTextField focusedText;
	private int currentGame = 0;
	private int currentStat = 0;
	private String compareTo;
	private List<GuiTextField> textFields = new ArrayList<GuiTextField>();

	private GuiTextField prefix;
	private GuiTextField id;

	private GuiButton save;
	private GuiButton colorPrefix;
	private GuiButton colorCounter;

	private GuiButton lastPressed;

	private GuiButton potButton;

	private GuiButton customItem;
	private GuiButton customItemMenu;

	public SettingsGui(ItemCounterMod mod) {
		super((byte) -16, mod);

		this.mod = mod;
	}

	/**
	 * This is where we set up all the GUI
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() {
		ItemInfo item = mod.getCurrentItem();
		
		// Repeat is turned on here and off in func_146281_b, so held keys repeat only while this
		// screen is open.
		Keyboard.enableRepeatEvents(true);

		// Setup rebuilds both text fields, and without the clear a second run would keep the old
		// ones in textFields, where they would still get ticks, keys and clicks.
		textFields.clear();

		// Chroma buttons span getCenter() - 135 to -75 and colour buttons span +75 to +135,
		// flanking the 140-wide text field in the same row: row 3 for the prefix, row 5 for the
		// id.
		GuiButton chromaPrefix = new GuiButton(2, getCenter() - 135, getRowPos(3), 60, 20, "Chroma: " + ((item.isPrefixChroma()) ? "Y" : "N"));

		colorPrefix = new GuiButton(3, getCenter() + 75, getRowPos(3), 60, 20, "Color");

		GuiButton chromaCounter = new GuiButton(4, getCenter() - 135, getRowPos(5), 60, 20, "Chroma: " + ((item.isCounterChroma()) ? "Y" : "N"));

		colorCounter = new GuiButton(5, getCenter() + 75, getRowPos(5), 60, 20, "Color");

		drawTextBox(prefix = new GuiTextField(99, field_146289_q, getCenter() - 70, getRowPos(3), 140, 20), item.getDisplayPrefix(), 64);
		// The id field starts with the item's targeted id turned into text; both fields get
		// maxCharLength 64.
		drawTextBox(id = new GuiTextField(999, field_146289_q, getCenter() - 70, getRowPos(5), 140, 20), ""+item.getTargetedItemId(), 64);

		save = new GuiButton(0, getCenter() - 70, getRowPos(8), 140, 20, "Save settings");
		
		customItem = new GuiButton(10, getCenter() - 70, this.getRowPos(6), 140, 20, "Custom Item:");
		customItemMenu = new GuiButton(11, getCenter() - 70, this.getRowPos(5), 140, 20, "Open Custom Item Menu");

		potButton = new GuiButton(200, getCenter() - 70, getRowPos(7), 140, 20, "Open Potion Menu");

		this.field_146292_n.add(chromaPrefix);
		this.field_146292_n.add(colorPrefix);
		this.field_146292_n.add(chromaCounter);
		this.field_146292_n.add(colorCounter);
		this.field_146292_n.add(potButton);
		this.field_146292_n.add(save);
		this.field_146292_n.add(customItem);
		this.field_146292_n.add(customItemMenu);
		
		super.func_73866_w_();
	}

	@Override
	public void func_146281_b() {
		super.func_146281_b();

		this.focusedText = null;
		Keyboard.enableRepeatEvents(false);

		mod.saveConfig();
	}

	/**
	 * Called every tick; updates the focused text fields
	 */
	@Override
	public void func_73876_c() {
		super.func_73876_c();

		for(GuiTextField textField : textFields) {
			if(textField.func_146206_l()) {
				textField.func_146178_a();
				textField.func_146180_a(textField.func_146179_b());
			}
		}
	}
	
	public void updateTextBoxes() {
		
	}

	/**
	 * Called when keyboard is pressed
	 */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		super.func_73869_a(typedChar, keyCode);

		if(keyCode == 1) {
			updateTextBoxes();
		}

		for(GuiTextField textField : textFields) {
			if(textField.func_146206_l()) {
				textField.func_146201_a(typedChar, keyCode);
			}
		}
	}

	/**
	 * This will get called when the mouse is pressed
	 */
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		// Every text field sees the click whatever the mouse button, while buttons react only to
		// button 0.
		for(GuiTextField textField : textFields) {
			textField.func_146192_a(mouseX, mouseY, mouseButton);
		}

		if(mouseButton == 0)
			for(GuiButton guibutton : this.field_146292_n) {
				if(guibutton.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
					lastPressed = guibutton;
					this.func_146284_a(guibutton);
				}
			}
	}

	public void drawTextBox(GuiTextField textField, String text, int maxCharLength) {
		textField.func_146204_h(-1);
		textField.func_146203_f(maxCharLength);
		textField.func_146180_a(text);
		textFields.add(textField);
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		ItemInfo item = mod.getCurrentItem();
		
		this.func_146276_q_();

		
		String itemName = "";
		
		// Any exception, whether from a non-numeric id or from building the stack, leaves itemName
		// empty, so the label falls back to plain "Item ID".
		try {
			int id = Integer.parseInt(this.id.func_146179_b());
			ItemStack is = new ItemStack(Item.func_150899_d(id));
			itemName = is.func_82833_r();
		} catch(Exception ex) {
			
		}
		
		this.func_73732_a(this.field_146289_q, "Display Prefix", getCenter(), getRowPos(2) + 8, 0xFFFFFF);
		
		if(!itemName.equals("")) {
			this.func_73732_a(this.field_146289_q, "Item ID ("+itemName+")", getCenter(), getRowPos(4) + 8, 0xFFFFFF);
		} else {
			this.func_73732_a(this.field_146289_q, "Item ID", getCenter(), getRowPos(4) + 8, 0xFFFFFF);
		}

		// The prefix is copied on every frame, so the item's prefix follows the text box even if
		// the screen is left without pressing Save.
		item.setDisplayPrefix(prefix.func_146179_b());

		for(GuiTextField field : textFields) {
			field.func_146194_f();
		}

		// The save flag ends true only for non-empty text that parses as an int. For example,
		// "12a" sets it true here and the failed parse then turns it false. Empty text gives
		// false, and parsedId stays 0.
		if(!id.func_146179_b().equals("")) {
			save.field_146124_l = !id.func_146179_b().equals("");
		} else {
			save.field_146124_l = false;
		}
		
		int parsedId = 0;
		
		try {
			parsedId = Integer.parseInt(id.func_146179_b());
		} catch(Exception ex) {
			save.field_146124_l = false;
		}

		// parsedId is 0 after a failed parse, so only text that parses to 373 reaches this branch.
		// It draws the potion type on row 6, sets potButton's two flags true and drops save to row
		// 8. Otherwise save moves up to row 7, where potButton sits.
		if(!id.func_146179_b().isEmpty() && parsedId == 373) {
			this.func_73731_b(field_146289_q, "Potion Type: " + mod.getCurrentItem().getPotionType(), this.getCenter() - this.field_146289_q.func_78256_a("Potion Type: " + this.mod.getCurrentItem().getPotionType()) / 2, this.getRowPos(6) + 1, 0xFFFFFF);
			
			potButton.field_146124_l = true;
			potButton.field_146125_m = true;
			
			save.field_146129_i = this.getRowPos(8);
		} else {
			potButton.field_146124_l = false;
			potButton.field_146125_m = false;
			
			save.field_146129_i = this.getRowPos(7);
		}
		
		// For a custom item the id text is forced to "0" on every frame, so from the next frame it
		// parses and the save flag computed above turns true. customItemMenu then takes row 5 in
		// place of the id field.
		if(this.mod.getCurrentItem().isCustomItem()) {
			this.customItem.field_146126_j = "Custom Item: Y";
			
			this.customItemMenu.field_146124_l = true;
			
			this.id.func_146189_e(false);
			this.id.func_146180_a("0");
			
			this.customItemMenu.field_146125_m = true;
		} else {
			this.customItem.field_146126_j = "Custom Item: N";
			
			this.customItemMenu.field_146124_l = false;
			
			this.customItemMenu.field_146125_m = false;
			
			this.id.func_146189_e(true);
		}

		// Each colour button's flag is true only when its part is not chroma and the save flag is
		// true.
		colorPrefix.field_146124_l = !item.isPrefixChroma() && save.field_146124_l;
		colorCounter.field_146124_l = !item.isCounterChroma() && save.field_146124_l;

		super.func_73863_a(x, y, partialTicks);
	}

	/**
	 * This will get called periodically when the mouse is down and held over a single button
	 */
	@Override
	protected void func_146273_a(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseclick) {
	}

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int which) {
		if(lastPressed != null && which == 0) {
			lastPressed.func_146118_a(mouseX, mouseY);
			actionPerformed_MouseUp(lastPressed);
			lastPressed = null;
		}

		dragging = false;
	}

	protected void actionPerformed_MouseUp(GuiButton button) {
		if(button instanceof GuiSlideControl) {
			func_146284_a(button);
		}
	}

	/**
	 * This is called every time a button is pressed
	 */
	@Override
	protected void func_146284_a(GuiButton button) {
		ItemInfo item = mod.getCurrentItem();
		
		switch(button.field_146127_k) {
		// Ids 0, 3 and 5 share the same write-back: the prefix and id go into the item, a potion
		// update is requested and the config is saved, then the screen changes. The id text must
		// parse as an int, because Integer.parseInt throws NumberFormatException otherwise.
		case 0:
			item.setDisplayPrefix(prefix.func_146179_b());
			item.setTargetedItemId(Integer.parseInt(id.func_146179_b()));
			
			updateIsPotion();
			
			mod.saveConfig();
			
			mod.openItemMenu();
			break;

		case 2:
			item.setPrefixChroma(!item.isPrefixChroma());
			button.field_146126_j = "Chroma: " + ((item.isPrefixChroma()) ? "Y" : "N");
			break;

		// Opens the colour screen with false for the prefix colour, while id 5 passes true for the
		// counter colour.
		case 3:
			item.setDisplayPrefix(prefix.func_146179_b());
			item.setTargetedItemId(Integer.parseInt(id.func_146179_b()));
			
			updateIsPotion();
			
			mod.saveConfig();
			
			mod.openColorGui(false);
			break;

		case 4:
			item.setCounterChroma(!item.isCounterChroma());
			button.field_146126_j = "Chroma: " + ((item.isCounterChroma()) ? "Y" : "N");
			break;

		case 5:
			item.setDisplayPrefix(prefix.func_146179_b());
			item.setTargetedItemId(Integer.parseInt(id.func_146179_b()));
			
			updateIsPotion();
			
			mod.saveConfig();
			
			mod.openColorGui(true);
			break;
		
		case 11: {
			this.mod.openCustomItemMenu();
			break;
		}
		
		case 10: {
			// Toggling clears the id text, and func_73863_a then refills it with "0" for a custom
			// item. func_146189_e gets the inverse of the new flag, as it does in func_73863_a.
			this.mod.getCurrentItem().setIsCustomItem(!this.mod.getCurrentItem().isCustomItem());
			this.id.func_146180_a("");
			this.id.func_146189_e(!this.mod.getCurrentItem().isCustomItem());
			break;
		}
		
		case 200:
			// The potion screen is opened before the writes below. The id is stored only when it
			// parses to 373, and a non-numeric id throws here.
			mod.openPotionGui();
			
			if(Integer.parseInt(this.id.func_146179_b()) == 373) {
				this.mod.getCurrentItem().setTargetedItemId(Integer.parseInt(this.id.func_146179_b()));
			}
			
			this.mod.getCurrentItem().setDisplayPrefix(this.prefix.func_146179_b());
			break;
		}
	}
	
	/**
	 * Delegates to the current item's requestPotionUpdate; ids 0, 3 and 5 call it after writing
	 * the id.
	 */
	public void updateIsPotion() {
		this.mod.getCurrentItem().requestPotionUpdate();
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}
	
	public int getCurrentGame() {
		return currentGame;
	}
	
	public void setCurrentGame(int currentGame) {
		this.currentGame = currentGame;
	}

}
