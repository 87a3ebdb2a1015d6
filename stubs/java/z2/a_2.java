// Stand-in for Glide's BaseRequestOptions (renamed z2.a_2): o(strategy, transformation) sets the transformation.
package z2;

public class a_2 {
    protected q2.i_2 transform;

    /** optionalTransform. */
    public a_2 o(q2.l_2 strategy, q2.i_2 transformation) {
        transform = transformation;
        return this;
    }
}
