// Stand-in for the terminal emulator view library that com.dradavel.scp.terminal.TerminalView
// extends (not available). A plain terminal view: it shows the session's text line by line and
// passes typed keys, the terminal type and its size in character cells on to its client.
package termview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;

public class TermViewBase extends View {

    /**
     * Receives what the view passes on: the terminal type, typed text and the size in cells.
     */
    public interface Client {
        void setTermType(String termType);

        void write(String text);

        void resize(int columns, int rows, int width, int height);
    }

    private final Paint paint = new Paint();
    private final ArrayList<StringBuilder> lines = new ArrayList<>();
    private Client client;
    private int column;
    // 0: plain text, 1: after ESC, 2: inside ESC [ ... (CSI), 3: inside ESC ] ... (OSC)
    private int escape;
    private int columns;
    private int rows;

    public TermViewBase(Context context, AttributeSet attributes) {
        super(context, attributes);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        setBackgroundColor(Color.BLACK);
        setFocusable(true);
        setFocusableInTouchMode(true);
        lines.add(new StringBuilder());
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public void setTermType(String termType) {
        if (client != null) {
            client.setTermType(termType);
        }
    }

    public void setTextSize(int size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    /**
     * Works out how many cells fit the view and tells the client when that changed (or always,
     * when forced).
     */
    public void updateSize(boolean force) {
        int newColumns = (int) (getWidth() / paint.measureText("M"));
        int newRows = (int) (getHeight() / paint.getFontSpacing());
        if (newColumns <= 0 || newRows <= 0 || (!force && newColumns == columns && newRows == rows)) {
            return;
        }
        columns = newColumns;
        rows = newRows;
        if (client != null) {
            client.resize(columns, rows, getWidth(), getHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        updateSize(false);
    }

    public void setFocused(boolean focused) {
        if (focused) {
            requestFocus();
        } else {
            clearFocus();
        }
    }

    public void refresh() {
        postInvalidate();
    }

    /**
     * Adds the session's output. Carriage return, newline, backspace and tab move the cursor;
     * escape sequences (ESC [ ... letter, ESC ] ... BEL) and other control characters are dropped.
     */
    public void append(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // Escape sequences are only skipped and never acted on: CSI ends at a final byte in
            // '@'..'~', and OSC ends at BEL or at a new ESC. Colours, cursor moves and screen
            // clears in the output therefore have no effect, where a terminal emulator would apply
            // them.
            if (escape == 1) {
                escape = ch == '[' ? 2 : ch == ']' ? 3 : 0;
            } else if (escape == 2) {
                if (ch >= '@' && ch <= '~') {
                    escape = 0;
                }
            } else if (escape == 3) {
                if (ch == 7 || ch == 27) {
                    escape = ch == 27 ? 1 : 0;
                }
            } else if (ch == 27) {
                escape = 1;
            } else if (ch == '\r') {
                column = 0;
            } else if (ch == '\n') {
                lines.add(new StringBuilder());
                column = 0;
                // keeps the last 1000 lines
                if (lines.size() > 1000) {
                    lines.remove(0);
                }
            } else if (ch == '\b') {
                if (column > 0) {
                    column--;
                }
            } else if (ch == '\t') {
                do {
                    put(' ');
                } while (column % 8 != 0);
            } else if (ch >= ' ' && ch != 127) {
                put(ch);
            }
        }
        invalidate();
    }

    private void put(char ch) {
        StringBuilder line = lines.get(lines.size() - 1);
        while (line.length() < column) {
            line.append(' ');
        }
        if (column < line.length()) {
            line.setCharAt(column, ch);
        } else {
            line.append(ch);
        }
        column++;
    }

    /**
     * The text shown, one line per row.
     */
    public String getText() {
        return String.join("\n", lines);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineHeight = paint.getFontSpacing();
        int visible = Math.max(1, (int) (getHeight() / lineHeight));
        float y = -paint.ascent();
        // Only the newest lines that fit the height are drawn, in one colour and with no cursor,
        // and there is no way to scroll back to older lines.
        for (int i = Math.max(0, lines.size() - visible); i < lines.size(); i++) {
            canvas.drawText(lines.get(i).toString(), 0, y, paint);
            y += lineHeight;
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_NULL;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                send(text.toString());
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Enter (sent as CR), Delete (sent as DEL, 127) and keys that map to a Unicode
        // character reach the client. Arrows, function keys and other keys send no escape
        // sequences and fall through to the default View handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            send("\r");
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            send("\177");
        } else if (event.getUnicodeChar(event.getMetaState()) != 0) {
            send(String.valueOf((char) event.getUnicodeChar(event.getMetaState())));
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    private void send(String text) {
        if (client != null) {
            client.write(text);
        }
    }
}
