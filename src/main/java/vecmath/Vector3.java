package vecmath;

public final class Vector3 {

   /**
    * These constants have public mutable fields, so calling scale, set or addVector on one changes
    * it for every user; copy before mutating.
    */
   public static final Vector3 ZERO = new Vector3(0, 0, 0);
   public static final Vector3 UNIT_X = new Vector3(1, 0, 0);
   public static final Vector3 UNIT_Y = new Vector3(0, 1, 0);
   public static final Vector3 UNIT_Z = new Vector3(0, 0, 1);

   /**
    * Public and mutable, so a vector passed into a method can be changed by the caller at any
    * time.
    */
   public float x, y, z;

   /**
    * Instantiate a zero vector.
    */
   public Vector3() {
   }

   /**
    * Instantiate vector using an array.
    */
   public Vector3(final float[] coords) {
      // Reads only the first three elements; a shorter array throws
      // ArrayIndexOutOfBoundsException.
      this.set(coords[0], coords[1], coords[2]);
   }

   /**
    * Instantiate vector using x, y and z components.
    */
   public Vector3(final float x, final float y, final float z) {
      this.set(x, y, z);
   }

   /**
    * Instantiate vector using another vector.
    */
   public Vector3(final Vector3 v) {
      this.copyFrom(v);
   }

   /**
    * Returns a new vector and leaves both operands unchanged, unlike the in-place mutators.
    * Example: UNIT_X cross UNIT_Y gives (0, 0, 1).
    */
   public final Vector3 cross(final Vector3 v) {
      return new Vector3(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);

   }

   /**
    * Get the distance squared between two vectors.
    */
   public final float distanceSquared(final Vector3 v) {
      final float x1 = x - v.x;
      final float y1 = y - v.y;
      final float z1 = z - v.z;

      return x1 * x1 + y1 * y1 + z1 * z1;
   }

   /**
    * Divide the vector by a scalar, unless the scalar is zero.
    */
   public final void divide(final float scalar) {

      // A zero scalar leaves the vector untouched instead of producing infinities or NaN.
      if (scalar != 0) {
         x /= scalar;
         y /= scalar;
         z /= scalar;
      }
   }

   /**
    * Get the dot product between two vectors.
    */
   public final float dot(final Vector3 v) {
      return x * v.x + y * v.y + z * v.z;
   }

   /**
    * Get the length of a vector.
    */
   public final float length() {
      return (float) Math.sqrt(lengthSquared());
   }

   /**
    * Return the length squared of the vector.
    *
    * @return x*x + y*y + z*z
    */
   public final float lengthSquared() {
      return x * x + y * y + z * z;
   }

   /**
    * Scale by a scalar.
    */
   public final void scale(final float scalar) {
      x *= scalar;
      y *= scalar;
      z *= scalar;
   }

   /**
    * Scale by another vector's components.
    */
   public final void multiplyComponents(final Vector3 v) {
      x *= v.x;
      y *= v.y;
      z *= v.z;
   }

   /**
    * Normalize the vector and return the length.
    */
   public final float normalize() {
      final float length = length();
      if (length != 0) {
         x /= length;
         y /= length;
         z /= length;
      }
      return length;
   }

   /**
    * Return whether the vector is facing in the direction specified.
    *
    * @param direction The direction vector to check.
    */
   public final boolean isFacing(final Vector3 direction) {
      // Strictly positive, so perpendicular vectors and a zero vector count as not facing.
      return dot(direction) > 0;
   }

   /**
    * Sets the vector.
    */
   public final void set(final float newX, final float newY, final float newZ) {
      x = newX;
      y = newY;
      z = newZ;
   }

   /**
    * Copy the components from another vector.
    */
   public final void copyFrom(final Vector3 v) {
      x = v.x;
      y = v.y;
      z = v.z;
   }

   /**
    * Adds the vector.
    */
   public final void add(final float xx, final float yy, final float zz) {
      x += xx;
      y += yy;
      z += zz;
   }

   /**
    * Adds the vector.
    */
   public final void addVector(final Vector3 v) {
      x += v.x;
      y += v.y;
      z += v.z;
   }

   /**
    * Subtract from the vector.
    */
   public final void subtract(final Vector3 v) {
      x -= v.x;
      y -= v.y;
      z -= v.z;
   }

   /**
    * multiply then subtract from the vector.
    */
   public final void subtractScaled(final Vector3 v, final float scale) {
      x -= v.x * scale;
      y -= v.y * scale;
      z -= v.z * scale;
   }

   /**
    * Set the vector zero.
    */
   public final void setZero() {
      this.set(0, 0, 0);
   }

}
