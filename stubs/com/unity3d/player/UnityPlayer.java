package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine's player (not rebuilt here): UnitySendMessage prints each message
 * that the game's scripts would receive on a line of its own and keeps them in order, each as
 * "method:message", where a test or the start can read them.
 */
public class UnityPlayer {

	public static final List<String> messages = new ArrayList<String>();

	/**
	 * Unlike Unity, this delivers nothing to the game object.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		System.out.println("UnitySendMessage " + gameObject + " " + method + " " + message);
		messages.add(method + ":" + message);
	}
}
