package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;

/**
 * A choice among boxes: the value is values[i] of the ticked box i. When nothing is ticked the value
 * is the one after the boxes' values ("0" for a {"1","0"} box), or "" when there is none. A ticked
 * box is unticked by clicking it again: the hidden dummy box then holds the group's selection.
 */
class CHCampo_Opt extends CHCampo
{
  String[] values;
  Vector<JToggleButton> jcomps = new Vector<JToggleButton>();
  JToggleButton dummy = null;
  ButtonGroup grupo = new ButtonGroup();

  CHCampo_Opt(String tag, String[] values, CBRegisto reg)
  {
    super(tag, reg);
    this.values = values;
  }

  void addComponent(final JToggleButton c)
  {
    jcomps.addElement(c);
    grupo.add(c);
    c.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        String s = values[jcomps.indexOf(c)];
        if(s.equals(v))
          s = nenhum();
        setStringValue(s);
      }
    });
  }

  String nenhum()
  {
    return values.length > jcomps.size() ? values[jcomps.size()] : "";
  }

  boolean isEmpty()
  {
    return jcomps.indexOf(componente()) < 0;
  }

  /** the box whose value is v, or the dummy when none */
  JToggleButton componente()
  {
    for(int i=0; i<jcomps.size(); i++)
      if(values[i].equals(v))
        return jcomps.elementAt(i);
    return dummy;
  }

  void mostrar()
  {
    JToggleButton c = componente();
    if(c == null)
      grupo.clearSelection();
    else
    {
      if(c == dummy)
        grupo.add(dummy);
      c.setSelected(true);
    }
  }

  String ler()
  {
    for(int i=0; i<jcomps.size(); i++)
      if(jcomps.elementAt(i).isSelected())
        return values[i];
    return nenhum();
  }
}
