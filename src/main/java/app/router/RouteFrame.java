/*
 * Stores the page format chosen in a page setup in the printer of its PageSetupRunner.
 */
package app.router;

import java.awt.print.PageFormat;

class RouteFrame implements Runnable {
	private final PageSetupRunner runner;
	private final PageFormat format;

	RouteFrame( PageSetupRunner runner, PageFormat format ) {
		this.runner = runner;
		this.format = format;
	}

	public void run() {
		RoutePrinter.setPageFormat( PageSetupRunner.printerOf( runner ), format );
	}
}
