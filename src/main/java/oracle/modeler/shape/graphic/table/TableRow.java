/*
 * Represents one table row as a plain rectangle that is filled with its background colour when
 * drawn and carries a single-line label. Its graphic bag is the owning table, and its label box is
 * its own bounding box.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import oracle.diagram.framework.graphic.BlockDrawSelection;

public class TableRow extends IlvGraphic implements IlvLabelInterface {

	/**
	 * Starts as a 1×1 rectangle at the origin; only applyTransform changes it.
	 */
	private IlvRect m_bounds = new IlvRect(0f, 0f, 1f, 1f);
	private Color m_backGround;
	private String m_label= null;

	@Override
	public IlvGraphic copy() {
		return null;
	}

	@Override
	public void setBackground(Color backGround) {
		this.m_backGround = backGround;
	}

	@Override
	public void draw(Graphics graphics, IlvTransformer t) {
		graphics.setColor(m_backGround);
		((Graphics2D) graphics).fill(boundingBox(t));
	}

	@Override
	public IlvRect boundingBox(IlvTransformer t) {
		// Works on a copy, so callers cannot alter the stored bounds; a null transformer returns
		// the untransformed bounds.
		IlvRect r=new IlvRect(m_bounds);
		if (t != null) {
			t.apply(r);
		}
		return r;
	}

	@Override
	public void applyTransform(IlvTransformer t) {
		if (t != null) {
			// Transforms the stored bounds in place, unlike boundingBox.
			t.apply(m_bounds);
		}
	}
	
	public TableShape getTable() {
		return (TableShape) getGraphicBag();
	}

	public float getX() {
		return m_bounds.x;
	}

	public float getY() {
		return m_bounds.y;
	}

	public float getWidth() {
		return m_bounds.width;
	}

	public float getHeight() {
		return m_bounds.height;
	}

	public boolean contains(float x, float y) {
		IlvRect b=m_bounds;
		// Half-open test: a row at x=10 with width 5 contains 10 but not 15.
		return (x >= b.x && x < (b.x + b.width) && y >= b.y && y < (b.y + b.height));
	}

	@Override
	public IlvSelection makeSelection() {
		return new BlockDrawSelection(this);
	}

	@Override
	public void setLabel(String string) {
		m_label=string;
	}

	@Override
	public String getLabel() {
		return m_label;
	}

	public boolean supportMultiline() {
		return false;
	}

	public IlvRect getLabelBBox(IlvTransformer t) {
		return boundingBox(t);
	}
}
