// Stand-in for the Metrics analytics client: submits nothing.
package me.obvalin;

import java.io.IOException;

public class Metrics {
	public Metrics(Main plugin) throws IOException {
	}

	public void start() {
	}
}
