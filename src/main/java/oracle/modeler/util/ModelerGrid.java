package oracle.modeler.util;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.view.DecoratedGrid;

/**
 * Custom oracle.modeler grid drawing fine grid lines and a thicker grid
 * line every tenth step.
 */
public class ModelerGrid extends DecoratedGrid {
  /**
   * Reused for every line drawn, so an instance must not draw from two threads at once.
   */
  private Line2D.Float m_lineSep = new Line2D.Float();
  private Color m_otherColor; 
  
  public ModelerGrid() {
    // Light line color, origin (0,0), and 10 by 10 spacing.
    super(new Color(240,240,240),new IlvPoint(0,0),10,10,false,false);
    // Color of the thicker line drawn every tenth step.
    m_otherColor = new Color(210,210,225);
  }
  
  public Color getOtherColor() {
    return m_otherColor;
  }
  
  /**
   * Draws the grid with antialiasing disabled. Nothing is drawn when the
   * grid cells are too small on screen.
   * @param g
   * @param t
   * @param rectIn
   */
  protected void draw(Graphics g, IlvTransformer t, Rectangle rectIn) {
    // Decorations are still drawn when the grid itself is hidden.
    if (!isVisible())
    {
      drawDecorations(g, t, rectIn);
      return;
    }
    // One grid cell is mapped to the screen; below 3 pixels, for example spacing 10 at zoom 0.25
    // giving 2.5, nothing is drawn, decorations included.
    IlvRect rCheck = new IlvRect(0.0F,0.0F, getHorizontalSpacing(), getVerticalSpacing());
    t.apply(rCheck);
    if ((rCheck.getWidth() < 3.0D) || (rCheck.getHeight() < 3.0D))
      return;
    
    Graphics2D g2d = (Graphics2D)g;
    // Saved so the hint can be restored in the finally block.
    Object aaMode = getAntialiasMode(g2d);
    
    setAntialiasMode(g2d, RenderingHints.VALUE_ANTIALIAS_OFF);
    
    // From here on, drawing uses manager coordinates; the old transform is restored in the finally
    // block.
    AffineTransform old = TransformerUtil.applyTransformer(g2d, t, false);
    
    Rectangle2D.Float r = new Rectangle2D.Float(rectIn.x, rectIn.y,rectIn.width, rectIn.height);
    // The screen clip is taken into manager coordinates so that the loops only cover the visible
    // area.
    TransformerUtil.inverse(t, r);
    try
    {
      Rectangle2D.Float rectClipLP = new Rectangle2D.Float(r.x, r.y, r.width, r.height);
      
      
      float szGrid = getHorizontalSpacing();
      float nth = 10;
      // The thick step spans ten cells: 100 units with the default spacing of 10.
      float szThickGrid = szGrid * nth;
      
      

      Point2D.Float p = new Point2D.Float();
      
      
      int firstPage = 0;
      // Rounded up with an inclusive loop, so one extra line covers a partial cell at the edge.
      int lastPage = (int)Math.ceil(rectClipLP.width / szGrid);
      IlvPoint origin = new IlvPoint(rectClipLP.x - rectClipLP.x % szGrid, rectClipLP.y - rectClipLP.y % szGrid);
      

      float top = origin.y;
      float bottom = rectClipLP.y + rectClipLP.height;
      float left = origin.x;
      float division = Math.round(left / szGrid);
      float remainder = left - division * szGrid;
      left -= remainder;
      
      g2d.setColor(getColor());
      for (int i = firstPage; i <= lastPage; i++)
      {
        float lineX = left + i * szGrid;
        p.setLocation(lineX, p.y);
        m_lineSep.setLine(p.x, top, p.x, bottom);
        g2d.draw(m_lineSep);
      }
      
      firstPage = 0;
      lastPage = (int)Math.ceil(rectClipLP.height / szGrid);
      left = rectClipLP.x;
      top = rectClipLP.y;
      // Snapped to the nearest multiple of the spacing: 37 with spacing 10 gives 40.
      division = Math.round(top / szGrid);
      remainder = top - division * szGrid;
      top -= remainder;
      float right = rectClipLP.x + rectClipLP.width;
      for (int i = firstPage; i <= lastPage; i++)
      {
        float lineY = top + i * szGrid;
        p.setLocation(p.x, lineY);
        m_lineSep.setLine(left, p.y, right, p.y);
        g2d.draw(m_lineSep);
      }
      
      firstPage = 0;
      lastPage = (int)Math.ceil(rectClipLP.width / szThickGrid);
      top = rectClipLP.y;
      bottom = rectClipLP.y + rectClipLP.height;
      left = rectClipLP.x;
      division = Math.round(left / szThickGrid);
      remainder = left - division * szThickGrid;
      left -= remainder;
      // Thick lines come after the thin ones, so they paint over them where both meet.
      g2d.setColor(getOtherColor());
      for (int i = firstPage; i <= lastPage; i++)
      {
        float lineX = left + i * szThickGrid;
        p.setLocation(lineX, p.y);
        m_lineSep.setLine(p.x, top, p.x, bottom);
        g2d.draw(m_lineSep);
      }
      
      firstPage = 0;
      lastPage = (int)Math.ceil(rectClipLP.height / szThickGrid);
      left = rectClipLP.x;
      top = rectClipLP.y;
      division = Math.round(top / szThickGrid);
      remainder = top - division * szThickGrid;
      top -= remainder;
      right = rectClipLP.x + rectClipLP.width;
      for (int i = firstPage; i <= lastPage; i++)
      {
        float lineY = top + i * szThickGrid;
        p.setLocation(p.x, lineY);
        m_lineSep.setLine(left, p.y, right, p.y);
        g2d.draw(m_lineSep);
      }
    }
    finally
    {
      // Runs even if drawing throws, so the caller's Graphics keeps its hint and transform.
      setAntialiasMode(g2d, aaMode);
      g2d.setTransform(old);
    }
    // Decorations are drawn last, on top of the grid lines.
    drawDecorations(g, t, rectIn);
  }
  
  /**
   * Sets the Antialias mode for <i>which</i> graphics instance to <i>mode</i>
   * 
   * @param g graphics to apply the change to
   * @param mode : new rendering mode (probably one of RenderingHints.VALUE_ANTIALIAS_*)
   */
  protected void setAntialiasMode(Graphics2D g, Object mode) {
    // Null means no hint was set before, so the key is removed to restore that state.
    if (null == mode) {
      // getRenderingHints() returns a copy, so the change has to be written back
      RenderingHints hints = g.getRenderingHints();
      hints.remove(RenderingHints.KEY_ANTIALIASING);
      g.setRenderingHints(hints);
    } else {
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, mode);
    }
  }
  
  /**
   * Returns current antialiasing mode for <i>g</i>
   * 
   * @param g : Graphics instance to query
   * @return the current AntiAlias setting for that instance *or* null if not set.
   */
  protected Object getAntialiasMode(Graphics2D g) {
    Object value = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
    return value;
  }  

}
