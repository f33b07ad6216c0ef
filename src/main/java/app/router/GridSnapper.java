/*
 * Computes where a point lands after a move by a delta and how far that landing is from the
 * nearest grid line. Either axis can be locked so it stays at the point's own coordinate. snapX
 * and snapY give the moved coordinates, snapResidual gives the signed distance to the nearest grid
 * multiple, and snapOffset, maxOffset and minOffset combine both axes. A locked axis that sits off
 * the grid reports Double.MAX_VALUE, so maxOffset returns that value and minOffset returns the
 * other axis.
 */
package app.router;

import app.geom.Offset;
import app.geom.Point;

class GridSnapper {
   private boolean isXLocked;
   private boolean isYLocked;
   private Point point;
   private double gridX;
   private double gridY;

   public GridSnapper(Point var_point, boolean var_lockX, boolean var_lockY, double var_gridX, double var_gridY) {
      this.point = var_point;
      this.isXLocked = var_lockX;
      this.isYLocked = var_lockY;
      this.gridX = var_gridX;
      this.gridY = var_gridY;
   }

   /**
    * Leaves both axes unlocked.
    */
   public GridSnapper(Point var_point, double var_gridX, double var_gridY) {
      this(var_point, false, false, var_gridX, var_gridY);
   }

   public boolean isYLocked() {
      return this.isYLocked;
   }

   public boolean isXLocked() {
      return this.isXLocked;
   }

   public double getGridX() {
      return this.gridX;
   }

   public double getGridY() {
      return this.gridY;
   }

   public Point snapPoint(double var_newX, double var_newY) {
      return new Point(this.snapX(var_newX), this.snapY(var_newY));
   }

   /**
    * Uses the grid size passed as an argument rather than the stored gridX or gridY.
    */
   public Offset snapOffset(double var_gridX, double var_newX, double var_newY) {
      double var_newVectorEndX = this.snapX(var_newX);
      double var_xOffset = snapResidual(var_newVectorEndX, var_gridX);
      // A locked axis cannot move, so a non-zero residual there can never be closed and is marked
      // with Double.MAX_VALUE.
      if (this.isXLocked() && Math.abs(var_xOffset) > 0.0D) {
         var_xOffset = Double.MAX_VALUE;
      }

      double var_newVectorEndY = this.snapY(var_newY);
      double var_yOffset = snapResidual(var_newVectorEndY, var_gridX);
      if (this.isYLocked() && Math.abs(var_yOffset) > 0.0D) {
         var_yOffset = Double.MAX_VALUE;
      }

      return new Offset(var_xOffset, var_yOffset);
   }

   public double maxOffset(double var_gridX, double var_newX, double var_newY) {
      Offset var_offset = this.snapOffset(var_gridX, var_newX, var_newY);
      return Math.max(Math.abs(var_offset.x()), Math.abs(var_offset.y()));
   }

   public double minOffset(double var_gridX, double var_newX, double var_newY) {
      Offset var_offset = this.snapOffset(var_gridX, var_newX, var_newY);
      return Math.min(Math.abs(var_offset.x()), Math.abs(var_offset.y()));
   }

   /**
    * Adds the delta without rounding: point x 10 with delta 7 gives 17, and a locked axis returns
    * 10 whatever the delta.
    */
   public final double snapX(double var_newX) {
      return this.isXLocked() ? this.point.x : this.point.x + var_newX;
   }

   public final double snapY(double var_newY) {
      return this.isYLocked() ? this.point.y : this.point.y + var_newY;
   }

   private static double snapResidual(double var_x, double var_gridX) {
      // Rounds half up to the nearest multiple. With x 17 and grid 5, floor(3.4 + 0.5) = 3, so the
      // snapped value is 15 and the residual is -2; x 12.5 gives 15 and +2.5. A grid size of zero
      // makes the result NaN.
      double var_xFloor = Math.floor(var_x / var_gridX + 0.5D);
      double var_snappedX = var_xFloor * var_gridX;
      return var_snappedX - var_x;
   }
}
