package com.torvafen.contrary.rr;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tortelio.paysdk.command.CommandManager;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: server data that each test writes for the core stand-in, MainActivity as
 * Robolectric builds it, and Unity's calls with the messages that the game then receives.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {

	static final String FORUM = "https://forum.test/rr";
	static final String FRIENDS = "[{\"id\":\"7\",\"name\":\"Ann\"}]";
	/**
	 * param.* lines become online params; fb.friends and forum.url are read as they are. Tests
	 * compare against FRIENDS and FORUM, so change them together.
	 */
	static final String SERVER = "param.social_activity=true\nparam.notice=hello\nfb.friends=" + FRIENDS + "\nforum.url=" + FORUM + "\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	MainActivity activity;

	@Before
	public void writeServerData() throws IOException {
		server(SERVER);
		// The billing flag is static and outlives a test, so each test starts unpaid.
		CommandManager.setBillingPays(false);
	}

	@After
	public void forgetServerData() {
		// The property would otherwise point into this test's temporary folder, which is removed
		// after the test.
		System.clearProperty("server.data");
	}

	void server(String data) throws IOException {
		File file = folder.newFile();
		// Properties.load(InputStream) reads bytes as ISO-8859-1, so the file is written the same
		// way.
		Files.write(file.toPath(), data.getBytes(StandardCharsets.ISO_8859_1));
		System.setProperty("server.data", file.getPath());
	}

	MainActivity start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		return activity;
	}

	/**
	 * Makes Unity's call, lets the main looper run and returns what the game received, each as
	 * "method:message".
	 */
	static List<String> call(Runnable unityCall) {
		// The message list is static; without clearing it, replies from earlier calls would come
		// back too.
		UnityPlayer.messages.clear();
		unityCall.run();
		// Callbacks posted to the main thread run only when its looper idles.
		shadowOf(Looper.getMainLooper()).idle();
		return new ArrayList<String>(UnityPlayer.messages);
	}

	/**
	 * The fields of the only message that the call sent to OnRecvNativeMsg.
	 */
	static String[] reply(Runnable unityCall) {
		List<String> messages = call(unityCall);
		if (messages.size() != 1 || !messages.get(0).startsWith("OnRecvNativeMsg:"))
			throw new AssertionError("one reply expected, got " + messages);
		// Limit -1 keeps trailing empty fields: "4[#]0[#]fail[#]" gives four fields, the last "".
		return messages.get(0).substring("OnRecvNativeMsg:".length()).split("\\[#\\]", -1);
	}

	/**
	 * What the run printed, where the core stand-in notes each command that reaches it.
	 */
	static String printed(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush on; the finally restores System.out even when the run throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}
}
