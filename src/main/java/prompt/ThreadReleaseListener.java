package prompt;

/**
 * The No side of a prompt dialog. ActionClickListener's default kind sets its prompt's answer to
 * false and wakes the connecting thread.
 */
public final class ThreadReleaseListener {
	public final UserPrompt prompt;

	public ThreadReleaseListener(UserPrompt prompt) {
		this.prompt = prompt;
	}
}
