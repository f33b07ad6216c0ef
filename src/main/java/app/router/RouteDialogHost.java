/*
 * Hosts the dialogs of one printer.
 */
package app.router;

class RouteDialogHost {
	private final RoutePrinter printer;

	RouteDialogHost( RoutePrinter printer ) {
		this.printer = printer;
	}

	static RoutePrinter printerOf( RouteDialogHost host ) {
		return host.printer;
	}

	/**
	 * Runs the page setup on a new thread.
	 * @return the started thread
	 */
	Thread pageSetup() {
		final Thread thread = new Thread( new PageSetupRunner( this, printer ) );
		thread.start();
		return thread;
	}
}
