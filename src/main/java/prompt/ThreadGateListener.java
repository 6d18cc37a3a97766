package prompt;

/**
 * The Yes side of a prompt dialog. ActionClickListener kind 1 sets its prompt's answer to true and
 * wakes the connecting thread.
 */
public final class ThreadGateListener {
	public final UserPrompt prompt;

	public ThreadGateListener(UserPrompt prompt) {
		this.prompt = prompt;
	}
}
