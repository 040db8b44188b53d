// Stand-in for Minecraft 1.8.9's text field: focus on a click, typed keys and Backspace, prints itself when drawn.
package net.minecraft.client.gui;

public class GuiTextField {
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	private boolean visible = true;

	public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** setText */
	public void func_146180_a(String text) {
		this.text = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
	}

	/** getText */
	public String func_146179_b() {
		return this.text;
	}

	/** textboxKeyTyped */
	public boolean func_146201_a(char typedChar, int keyCode) {
		if (!this.focused) {
			return false;
		}
		if (keyCode == 14) {
			if (!this.text.isEmpty()) {
				this.text = this.text.substring(0, this.text.length() - 1);
			}
			return true;
		}
		if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
			func_146180_a(this.text + typedChar);
			return true;
		}
		return false;
	}

	/** mouseClicked: focused when the click is inside, else not */
	public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
		this.focused = mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;
	}

	/** isFocused */
	public boolean func_146206_l() {
		return this.focused;
	}

	/** updateCursorCounter: the stand-in draws no blinking cursor */
	public void func_146178_a() {
	}

	/** setDisabledTextColour: the stand-in's fields are never disabled */
	public void func_146204_h(int colour) {
	}

	/** setMaxStringLength */
	public void func_146203_f(int maxLength) {
		this.maxLength = maxLength;
	}

	/** drawTextBox */
	public void func_146194_f() {
		if (this.visible) {
			System.out.println(String.format("text field \"%s\" at %d,%d size %dx%d%s", this.text, this.x, this.y, this.width, this.height,
					this.focused ? " focused" : ""));
		}
	}

	/** setVisible */
	public void func_146189_e(boolean visible) {
		this.visible = visible;
	}
}
