// Stand-in for Minecraft 1.8.9's client world: its presence means the player is in a world.
package net.minecraft.client.multiplayer;

public class WorldClient {
}
