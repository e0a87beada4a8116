package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

/**
 * A one-line field. Its text is stored when the user leaves the field or presses Enter, if the
 * validator accepts it; a refused text is not stored, the validator's message says why, and the
 * focus stays in the field.
 */
class CHCampo_Text extends CHCampo
{
  JTextField comp;
  CFType vld;

  CHCampo_Text(String tag, JTextField comp, CFType vld, CBRegisto reg)
  {
    super(tag, reg);
    this.comp = comp;
    this.vld = vld;
    if(comp instanceof JFormattedTextField)
      ((JFormattedTextField)comp).setFocusLostBehavior(JFormattedTextField.PERSIST);
    comp.setInputVerifier(new CHCampo_InputVerifier(this));
    comp.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if(!confirmar())
          fmeFrame.aviso(vld.msg);
      }
    });
  }

  /** the stored form of s, or null when the validator refuses it */
  String validar(String s)
  {
    if(vld == null || s.length() == 0)
      return s;
    return vld.valida(s);
  }

  /** stores the field's text, unless the validator refuses it (false) */
  boolean confirmar()
  {
    String s = validar(ler());
    if(s == null)
      return false;
    if(!s.equals(v))
      guardar(s);
    return true;
  }

  void mostrar()
  {
    comp.setText(v);
  }

  String ler()
  {
    return comp.getText().trim();
  }
}
