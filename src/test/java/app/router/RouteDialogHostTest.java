/*
 * Checks that RouteDialogHost's page setup opens the printer's page dialog with the printer's
 * current format and stores the format the dialog returns. A stub PrinterJob records what the
 * dialog opens with and answers with a fixed format.
 */
package app.router;

import static org.junit.Assert.assertSame;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class RouteDialogHostTest {
	/** A printer job whose page dialog records the format it opens with and returns a chosen one. */
	static class Job extends PrinterJob {
		/**
		 * The format the stub dialog always returns, used to check what the printer ends up
		 * storing.
		 */
		final PageFormat chosen = new PageFormat();
		/**
		 * Stays null until pageDialog runs.
		 */
		PageFormat opened;

		public PageFormat pageDialog( PageFormat page ) {
			opened = page;
			return chosen;
		}

		/**
		 * The stubs from here to the end of the class only fill out PrinterJob's abstract methods;
		 * none are needed by the test.
		 */
		public PageFormat defaultPage( PageFormat page ) {
			return page;
		}

		public PageFormat validatePage( PageFormat page ) {
			return page;
		}

		public void setPrintable( Printable painter ) {
		}

		public void setPrintable( Printable painter, PageFormat format ) {
		}

		public void setPageable( Pageable document ) {
		}

		public boolean printDialog() {
			return false;
		}

		public void print() {
		}

		public void setCopies( int copies ) {
		}

		public int getCopies() {
			return 1;
		}

		public String getUserName() {
			return null;
		}

		public void setJobName( String jobName ) {
		}

		public String getJobName() {
			return null;
		}

		public void cancel() {
		}

		public boolean isCancelled() {
			return false;
		}
	}

	@Test
	public void pageSetupStoresTheFormatChosenInThePrintersDialog() throws Exception {
		final Job job = new Job();
		final RoutePrinter printer = new RoutePrinter( job );
		final PageFormat current = RoutePrinter.pageFormatOf( printer );
		// pageSetup runs its work on a thread, and join waits for that thread to finish.
		new RouteDialogHost( printer ).pageSetup().join();
		// An empty task on the event dispatch thread, waited for so that any work posted there has
		// run before the assertions.
		SwingUtilities.invokeAndWait( new Runnable() {
			public void run() {
			}
		} );
		// The dialog must open with the format the printer held before setup.
		assertSame( current, job.opened );
		assertSame( job.chosen, RoutePrinter.pageFormatOf( printer ) );
	}
}
