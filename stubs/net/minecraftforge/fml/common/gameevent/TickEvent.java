// Stand-in for FML's tick events: a client tick, and a rendered frame.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * No phase here; real tick events post once at START and once at END.
 */
public class TickEvent extends Event {
	public static class ClientTickEvent extends TickEvent {
	}

	public static class RenderTickEvent extends TickEvent {
	}
}
