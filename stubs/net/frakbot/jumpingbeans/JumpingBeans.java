// Stands in for JumpingBeans (net.frakbot.jumpingbeans): text animation; the stand-in leaves the text still.
package net.frakbot.jumpingbeans;

import android.widget.TextView;

public class JumpingBeans {

    public static Builder with(TextView textView) {
        return new Builder();
    }

    public static class Builder {

        public Builder makeTextJump(int startPos, int endPos) {
            return this;
        }

        public Builder setIsWave(boolean wave) {
            return this;
        }

        public Builder setLoopDuration(int loopDuration) {
            return this;
        }

        public JumpingBeans build() {
            return new JumpingBeans();
        }
    }
}
