package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/** A combo whose list opens at least popup_width wide, wider than a narrow table cell. */
class SteppedComboBox extends JComboBox<String>
{
  private static final long serialVersionUID = 1L;

  int popup_width;
  private boolean a_dispor = false;

  SteppedComboBox(int popup_width)
  {
    this.popup_width = popup_width;
  }

  public void doLayout()
  {
    a_dispor = true;
    super.doLayout();
    a_dispor = false;
  }

  /** the list takes its width from here; the combo's own layout gets the real size */
  public Dimension getSize()
  {
    Dimension d = super.getSize();
    if(!a_dispor)
      d.width = Math.max(d.width, popup_width);
    return d;
  }
}
