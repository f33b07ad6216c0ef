/*
 * A printer: its print job and the page format it prints with, the job's default page at first.
 */
package app.router;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

class RoutePrinter {
	private final PrinterJob job;
	private PageFormat pageFormat;

	RoutePrinter( PrinterJob job ) {
		this.job = job;
		this.pageFormat = job.defaultPage();
	}

	static PrinterJob printJobOf( RoutePrinter printer ) {
		return printer.job;
	}

	static PageFormat pageFormatOf( RoutePrinter printer ) {
		return printer.pageFormat;
	}

	static void setPageFormat( RoutePrinter printer, PageFormat format ) {
		printer.pageFormat = format;
	}
}
