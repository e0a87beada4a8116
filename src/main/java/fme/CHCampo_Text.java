package fme;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A one-line field. Each change that its validator accepts is stored at once; a value it refuses is
 * kept out of the record, and leaving the field then shows the validator's message.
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
    comp.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { alterado(); }
      public void removeUpdate(DocumentEvent e) { alterado(); }
      public void changedUpdate(DocumentEvent e) {}
    });
  }

  /** the stored form of s, or null when the validator refuses it */
  String validar(String s)
  {
    if(vld == null || s.length() == 0)
      return s;
    return vld.valida(s);
  }

  void alterado()
  {
    if(a_mostrar)
      return;
    String s = validar(ler());
    if(s != null && !s.equals(v))
      guardar(s);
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
