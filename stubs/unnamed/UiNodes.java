// Stands in for Compose UI's layout nodes and their appliers: a node becomes a plain Android view
// (layout -> LinearLayout, text -> TextView, text field -> EditText, Spacer/empty Box -> View), and each
// setter value is applied to it plainly (modifiers, measure policies, text, text styles, field bindings).
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class UiNodes {
    public static final Object TEXT = new Object();
    public static final Object FIELD = new Object();
    public static final Object EMPTY = new Object();

    public static View create(Object factory, Context context) {
        if (factory == TEXT) {
            return new TextView(context);
        }
        if (factory == FIELD) {
            return new Field(context);
        }
        if (factory == EMPTY) {
            return new View(context);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    // Emits one node without children and sets the values on it.
    public static void leaf(Composer composer, Object factory, Object... values) {
        composer.Y();
        if (composer.R) {
            composer.k(factory);
        } else {
            composer.i0();
        }
        for (Object value : values) {
            composer.set(value);
        }
        composer.q(true);
    }

    public static void set(View view, Object value) {
        if (value instanceof ModifierElement) {
            modifier(view, (ModifierElement) value);
        } else if (value instanceof MeasurePolicy && view instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) view;
            layout.setOrientation(((MeasurePolicy) value).orientation);
            layout.setGravity(((MeasurePolicy) value).gravity);
        } else if (value instanceof TextStyle) {
            style((TextView) view, (TextStyle) value);
        } else if (value instanceof CharSequence) {
            TextView text = (TextView) view;
            if (!text.getText().toString().equals(value.toString())) {
                text.setText((CharSequence) value);
            }
        } else if (value instanceof TextBinding) {
            bind((Field) view, (TextBinding) value);
        }
    }

    private static int px(View view, Object dp) {
        return Math.round(((Float) dp) * view.getResources().getDisplayMetrics().density);
    }

    private static void modifier(View view, ModifierElement modifier) {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0F;
        int[] padding = new int[4];
        GradientDrawable background = null;
        view.setOnClickListener(null);
        view.setClickable(false);
        view.setEnabled(true);
        view.setAlpha(1F);
        view.setMinimumHeight(0);
        // Later settings in the chain replace earlier ones here (width, height, size, alpha),
        // while in Compose an earlier size constraint wins and nested alphas multiply; all padding
        // also goes inside the one background, not at its place in the chain.
        for (ModifierElement e : modifier.elements()) {
            Object[] v = e.values;
            switch (e.kind) {
                case "fillWidth":
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "width":
                    width = px(view, v[0]);
                    break;
                case "height":
                    height = px(view, v[0]);
                    break;
                case "size":
                    width = height = px(view, v[0]);
                    break;
                case "minHeight":
                    view.setMinimumHeight(px(view, v[0]));
                    break;
                case "weight":
                    weight = (Float) v[0];
                    width = 0;
                    break;
                case "padding":
                    for (int i = 0; i < 4; i++) {
                        padding[i] += px(view, v[i]);
                    }
                    break;
                // Background and border share one drawable, so the last shape given applies to
                // both, where in Compose each draws with its own shape.
                case "background":
                case "border":
                    if (background == null) {
                        background = new GradientDrawable();
                    }
                    Object shape = v[v.length - 1];
                    if (shape instanceof gv0) {
                        float radius = ((gv0) shape).radius;
                        background.setShape(radius < 0 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
                        background.setCornerRadius(radius < 0 ? 0 : px(view, radius));
                    }
                    if (e.kind.equals("background")) {
                        background.setColor(ColorUtils.argb((Long) v[0]));
                    } else {
                        background.setStroke(px(view, v[0]), ColorUtils.argb((Long) v[1]));
                    }
                    break;
                case "alpha":
                    view.setAlpha((Float) v[0]);
                    break;
                case "clickable":
                    // A disabled clickable takes no clicks (View.performClick would still call a listener).
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) v[1];
                    boolean enabled = (Boolean) v[0];
                    view.setOnClickListener(enabled ? clicked -> onClick.invoke() : null);
                    view.setClickable(true);
                    view.setEnabled(enabled);
                    break;
                default:
                    break;
            }
        }
        view.setBackground(background);
        view.setPaddingRelative(padding[0], padding[1], padding[2], padding[3]);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null || params instanceof LinearLayout.LayoutParams) {
            view.setLayoutParams(new LinearLayout.LayoutParams(width, height, weight));
        } else {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    private static void style(TextView text, TextStyle style) {
        if (style.color != ColorUtils.unspecified) {
            text.setTextColor(ColorUtils.argb(style.color));
        }
        if (style.fontSize != Units.unspecified) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, Units.value(style.fontSize));
        }
        int weight = style.fontWeight != null ? style.fontWeight.weight : 400;
        Typeface family = style.fontFamily == null ? Typeface.DEFAULT : text.getResources().getFont(style.fontFamily.font(weight).resId);
        text.setTypeface(Typeface.create(family, weight, false));
        // Only centre alignment is applied, and a later style that is not centred leaves the
        // gravity as it was; letter spacing and line height are not applied, though Compose uses
        // them.
        if (style.textAlign == 3) {
            text.setGravity(Gravity.CENTER);
        }
    }

    // A text field's value, its onValueChange (given a SessionState) and visual transformation.
    public static final class TextBinding {
        public final String text;
        public final Function1 onValueChange;
        public final VisualTransformation transformation;
        public final boolean enabled;

        public TextBinding(String text, Function1 onValueChange, VisualTransformation transformation, boolean enabled) {
            this.text = text;
            this.onValueChange = onValueChange;
            this.transformation = transformation;
            this.enabled = enabled;
        }
    }

    private static void bind(Field field, TextBinding binding) {
        field.binding = binding;
        if (!field.getText().toString().equals(binding.text)) {
            field.setText(binding.text);
            // The cursor moves to the end, where a Compose field takes its selection from the
            // value it is given.
            field.setSelection(binding.text.length());
        }
        field.setEnabled(binding.enabled);
        field.setTransformationMethod(binding.transformation == null ? null : new Masking(binding.transformation));
    }

    // The text field: typing passes the new text to the onValueChange of the binding set last.
    private static final class Field extends EditText implements TextWatcher {
        TextBinding binding;

        Field(Context context) {
            super(context);
            addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only text changes reach onValueChange; a change of the selection alone does not,
            // unlike a Compose field bound to a TextFieldValue.
            if (binding != null && !s.toString().equals(binding.text)) {
                long selection = ((long) getSelectionStart() << 32) | (getSelectionEnd() & 0xFFFFFFFFL);
                binding.onValueChange.invoke(new SessionState(new SessionKey(s.toString()), selection, null));
            }
        }
    }

    // Shows the field's text through its visual transformation (the password field's bullets).
    private static final class Masking implements android.text.method.TransformationMethod {
        final VisualTransformation transformation;

        Masking(VisualTransformation transformation) {
            this.transformation = transformation;
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            // The transformed text's offset mapping is not used, so cursor positions in the shown
            // text are taken as those of the value.
            return transformation.filter(new SessionKey(source.toString())).text.toString();
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, android.graphics.Rect rect) {
        }
    }
}
