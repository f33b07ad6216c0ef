/*
 * Opens the page setup dialog for the dialog host's printer, seeded with that printer's current
 * page format. It then queues a RouteFrame carrying this runner and the chosen format on the Swing
 * event thread.
 */
package app.router;

import java.awt.print.PageFormat;

import javax.swing.SwingUtilities;

class PageSetupRunner implements Runnable {
   private final RoutePrinter printer;
   private final RouteDialogHost dialogHost;

   PageSetupRunner(RouteDialogHost var_dialogHost, RoutePrinter var_printer) {
      this.dialogHost = var_dialogHost;
      this.printer = var_printer;
   }

   public void run() {
      PageFormat var_format = RoutePrinter.printJobOf(RouteDialogHost.printerOf(this.dialogHost)).pageDialog(RoutePrinter.pageFormatOf(RouteDialogHost.printerOf(this.dialogHost)));
      SwingUtilities.invokeLater(new RouteFrame(this, var_format));
   }

   /**
    * Exposes the printer given at construction, which is a separate reference from the dialog
    * host's printer that run uses.
    */
   static RoutePrinter printerOf(PageSetupRunner var_runner) {
      return var_runner.printer;
   }
}
