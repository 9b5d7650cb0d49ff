package com.torvafen.contrary.rr;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start, not a test (surefire's default run leaves it out): Robolectric plays Android, which
 * starts GameApplication from the manifest and builds MainActivity; this class then plays the Unity
 * scripts' part for each line of the calls file that -Dcalls names: a public method of MainActivity
 * and its arguments, each after a "|". It prints what a call returned and the toast it showed;
 * UnityPlayer's stand-in prints the messages that the game receives.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

	@Test
	public void play() throws Exception {
		// Lifecycle steps are run one by one, up to resume only.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
		// Without -Dcalls, the path is resolved from the working directory.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "examples/session.calls")))) {
			// Only lines whose very first char is # are skipped; an indented # line is run as a
			// call.
			if (line.trim().isEmpty() || line.startsWith("#"))
				continue;
			// Limit -1 keeps a trailing empty argument: "CallCommonFunc|" passes one argument, "".
			String[] parts = line.split("\\|", -1);
			// Overloads are told apart by argument count only; among equal counts, the first from
			// getMethods wins, and that order is not fixed.
			Method method = find(parts[0], parts.length - 1);
			Object[] args = new Object[parts.length - 1];
			for (int i = 0; i < args.length; i++) {
				Class<?> type = method.getParameterTypes()[i];
				String arg = parts[i + 1];
				// Only int and boolean are converted. Integer.valueOf throws on a bad number;
				// Boolean.valueOf gives false for anything but "true" in any case.
				args[i] = type == int.class ? Integer.valueOf(arg) : type == boolean.class ? Boolean.valueOf(arg) : arg;
			}
			System.out.println("> " + line);
			// Counted before the call, so only a toast shown by this call is printed.
			int toasts = ShadowToast.shownToastCount();
			Object returned = method.invoke(activity, args);
			shadowOf(Looper.getMainLooper()).idle();
			if (method.getReturnType() != void.class)
				System.out.println("returned " + returned);
			if (ShadowToast.shownToastCount() > toasts)
				System.out.println("toast " + ShadowToast.getTextOfLatestToast());
		}
	}

	private static Method find(String name, int arity) throws NoSuchMethodException {
		for (Method method : MainActivity.class.getMethods())
			if (method.getName().equals(name) && method.getParameterCount() == arity)
				return method;
		throw new NoSuchMethodException(name + " with " + arity + " arguments");
	}
}
