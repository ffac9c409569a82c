// Stand-in for oracle.diagram.framework.action.handler.PublishHandler: publishes the diagram as a PNG picture of its view to a file the user picks; plain stand-in: SVG and other formats are left out; holds only what this project calls.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvManagerView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class PublishHandler implements Controller {
  public PublishHandler() {
  }

  public boolean handleEvent(IdeAction action, Context context) {
    IlvManagerView view = ZoomPercentageHandler.managerView(context);
    if (view == null) {
      return false;
    }
    JFileChooser chooser = new JFileChooser();
    chooser.setSelectedFile(new File("diagram.png"));
    if (chooser.showSaveDialog(view) != JFileChooser.APPROVE_OPTION) {
      return true;
    }
    BufferedImage img = new BufferedImage(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                                          BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    try {
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, img.getWidth(), img.getHeight());
      view.printAll(g);
    } finally {
      g.dispose();
    }
    try {
      ImageIO.write(img, "png", chooser.getSelectedFile());
    } catch (IOException e) {
      System.err.println("Publish failed: " + e.getMessage());
    }
    return true;
  }

  public boolean update(IdeAction action, Context context) {
    action.setEnabled(ZoomPercentageHandler.managerView(context) != null);
    return true;
  }
}
