package fme;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * The table keys: Insert inserts a row above the selected one, Ctrl+Insert adds a row at the end,
 * Ctrl+Delete deletes the selected row, Ctrl+D copies it and Ctrl+Up moves it up. Tables of fixed
 * rows take none of them.
 */
class TableKeyListener implements KeyListener
{
  CBTabela tab;

  TableKeyListener(CBTabela tab)
  {
    this.tab = tab;
  }

  public void keyPressed(KeyEvent e)
  {
    // a table of fixed rows (CHTabQuadro) keeps them
    if(tab.handler == null || tab.handler.j.isEditing() || tab.handler instanceof CHTabQuadro)
      return;
    boolean ctrl = e.isControlDown();
    int k = e.getKeyCode();
    if(k == KeyEvent.VK_INSERT && !ctrl)
      tab.on_ins_row();
    else if(k == KeyEvent.VK_INSERT)
      tab.on_add_row();
    else if(k == KeyEvent.VK_DELETE && ctrl)
      tab.on_del_row();
    else if(k == KeyEvent.VK_D && ctrl)
      tab.on_copy_row();
    else if(k == KeyEvent.VK_UP && ctrl)
      tab.on_up_row();
    else
      return;
    e.consume();
  }

  public void keyReleased(KeyEvent e) {}

  public void keyTyped(KeyEvent e) {}
}
