/*
 * Holds a tensor's shape and a zero-filled float buffer sized to the product of its dimensions;
 * for example, shape [2, 3] gives 6 elements. size and data are computed once, at construction.
 */
package app.tensor

/**
 * A float tensor in row-major order: shape gives each dimension, data holds size elements
 * (the product of the dimensions), all zero when created.
 */
class Tensor(var shape: IntArray) {
    var size: Int = shape.fold(1) { product, dim -> product * dim }
    var data: FloatArray = FloatArray(size)
}
