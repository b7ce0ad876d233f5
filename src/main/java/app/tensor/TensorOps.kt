/*
 * Implements numeric operations on row-major float tensors, where element (i, j, k) of shape [A,
 * B, C] sits at (i*B + j)*C + k. Convolution, pooling, dense, transpose and permute return a new
 * Tensor, while bias addition, ReLU and flattening change the tensor passed in. The file also
 * wraps two stdlib coroutine intrinsics and resolves script member calls against a scope.
 */
package app.tensor

import script.Identifier
import script.JsFunction
import script.JsValue
import script.PropertyKeyConverter
import script.Scope
import app.media.DisplayUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted as createCoroutineStd
import kotlin.coroutines.intrinsics.intercepted as interceptedStd

object TensorOps {

    // Adds b (indexed by the last axis) to every row of the 3D tensor a
    fun addInPlace(a: Tensor, b: Tensor) {
        // Only the first three dims are read, and b needs at least h values. Example: with shape
        // [2,3,4], element (1,2,3) sits at 12+8+3 = 23, the last one.
        val (d, c, h) = a.shape
        val aData = a.data
        val bData = b.data

        for (i in 0 until d) {
            for (j in 0 until c) {
                for (k in 0 until h) {
                    val aIndex = (j * h) + (i * c * h) + k
                    aData[aIndex] += bData[k]
                }
            }
        }
    }

    fun Any?.requireNotNullAt(index: Int): Any = this ?: throw NullPointerException("at index $index")

    // Valid 1D convolution of a [batch, num, depth] tensor with a [featureSize, depth, hiddenSize] kernel
    fun batchMatMul(a: Tensor, b: Tensor): Tensor {
        val (batch, num, depth) = a.shape
        val featureSize = b.shape[0]
        // Output length for a stride-1 window with no padding: num 10 and featureSize 3 give 8, so
        // num must be at least featureSize.
        val paddedSize = num - featureSize + 1
        val hiddenSize = b.shape[2]

        val result = Tensor(intArrayOf(batch, paddedSize, hiddenSize))
        val aData = a.data
        val outData = result.data
        val bData = b.data

        for (i in 0 until batch) {
            for (k in 0 until hiddenSize) {
                for (m in 0 until paddedSize) {
                    var sum = 0f
                    for (d in 0 until featureSize) {
                        for (h in 0 until depth) {
                            val aIndex = h + (m + d) * depth + i * num * depth
                            // The kernel is laid out as [featureSize, depth, hiddenSize]: with
                            // depth 2 and hiddenSize 3, d=1, h=1, k=2 gives (1*2+1)*3+2 = 11.
                            val bIndex = (h * hiddenSize) + ((d * depth * hiddenSize) + k)
                            sum += aData[aIndex] * bData[bIndex]
                        }
                    }
                    val rIndex = k + (m * hiddenSize) + i * paddedSize * hiddenSize
                    outData[rIndex] = sum
                }
            }
        }

        return result
    }

    /**
     * Nothing runs until the result is resumed, and no interceptor wraps it; intercepted() below
     * adds one.
     */
    fun <R, T> createCoroutineUnintercepted(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ): Continuation<Unit> = block.createCoroutineStd(receiver, completion)

    /**
     * Computes input [batch, hiddenSize] times weights [hiddenSize, outputSize] plus bias; the
     * width of each input row is taken from weights, not from input.shape.
     */
    fun denseForward(input: Tensor, weights: Tensor, bias: Tensor): Tensor {
        val batch = input.shape[0]
        val weightShape = weights.shape
        val hiddenSize = weightShape[0]
        val outputSize = weightShape[1]
        val biasShape = bias.shape
        val biasSize = biasShape[0]

        val output = Tensor(intArrayOf(batch, outputSize))

        val inData = input.data
        val weightData = weights.data
        val outData = output.data

        for (i in 0 until batch) {
            for (k in 0 until outputSize) {
                val outIndex = (i * outputSize) + k
                outData[outIndex] = 0f
                for (d in 0 until hiddenSize) {
                    val inIndex = (i * hiddenSize) + d
                    val wIndex = (d * outputSize) + k
                    outData[outIndex] += inData[inIndex] * weightData[wIndex]
                }
            }
        }

        val biasData = bias.data
        val outDataFinal = output.data
        for (i in 0 until batch) {
            // biasSize is used as the row stride, so the bias length must equal outputSize; with
            // outputSize 3, row 1 starts at index 3.
            for (k in 0 until biasSize) {
                val index = (i * biasSize) + k
                outDataFinal[index] += biasData[k]
            }
        }

        return output
    }

    // Collapses all dimensions from fromDim onward into one
    fun flattenFrom(t: Tensor, fromDim: Int) {
        if (fromDim >= t.shape.size) return

        var flattenSize = 1
        for (i in fromDim until t.shape.size) {
            flattenSize *= t.shape[i]
        }

        // Example: [2,3,4] with fromDim 1 becomes [2,12], and with 0 becomes [24].
        val newShape = IntArray(fromDim + 1)
        for (i in 0 until fromDim) {
            newShape[i] = t.shape[i]
        }
        newShape[fromDim] = flattenSize

        t.shape = newShape

        var newShapeProd = 1
        for (i in newShape.indices) {
            newShapeProd *= newShape[i]
        }

        val newData = FloatArray(newShapeProd)
        // Copies at most the smaller of the old size and the new product; any extra new slots stay
        // 0.
        val count = minOf(t.size, newData.size)
        t.data.copyInto(newData, endIndex = count)

        t.data = newData
        t.size = newData.size
    }

    /**
     * Returns the continuation wrapped by its context's ContinuationInterceptor, or the same one
     * when there is none.
     */
    fun <T> Continuation<T>.intercepted(): Continuation<T> = interceptedStd()

    fun maxPool1d(t: Tensor, poolSize: Int): Tensor {
        val (n, d, c) = t.shape
        // Stride 1 along axis 1: d 10 and poolSize 3 give 8 windows.
        val newD = d - poolSize + 1
        val result = Tensor(intArrayOf(n, newD, c))

        val inData = t.data
        val outData = result.data

        for (i in 0 until n) {
            for (j in 0 until c) {
                for (k in 0 until newD) {
                    val outIndex = j + (k * c) + (i * newD * c)
                    val startIndex = j + (k * c) + (i * d * c)
                    // Starting at negative infinity lets an all-negative window keep its real
                    // maximum; any NaN in the window yields NaN.
                    outData[outIndex] = Float.NEGATIVE_INFINITY
                    for (p in 0 until poolSize) {
                        val inIndex = startIndex + (p * c)
                        outData[outIndex] = maxOf(outData[outIndex], inData[inIndex])
                    }
                }
            }
        }

        return result
    }

    fun relu(t: Tensor) {
        val data = t.data
        for (i in data.indices) {
            // Works in place; NaN and -0f fail the test and stay as they are.
            if (data[i] < 0f) data[i] = 0f
        }
    }

    fun transpose2d(t: Tensor): Tensor {
        val (d, c) = t.shape
        val result = Tensor(intArrayOf(c, d))
        val inData = t.data
        val outData = result.data

        for (i in 0 until d) {
            for (j in 0 until c) {
                val inIndex = j + (i * c)
                // Element (i, j) moves to (j, i): with shape [2, 3], input index 2, which is
                // (0,2), becomes output index 4.
                val outIndex = i + (j * d)
                outData[outIndex] = inData[inIndex]
            }
        }

        return result
    }

    // Reverses the order of the three dimensions
    fun permuteDims(t: Tensor): Tensor {
        val (d, c, h) = t.shape
        val result = Tensor(intArrayOf(h, c, d))
        val inData = t.data
        val outData = result.data

        for (i in 0 until d) {
            for (j in 0 until c) {
                for (k in 0 until h) {
                    val inIndex = (j * h) + (i * c * h) + k
                    // Element (i, j, k) lands at (k, j, i): with shape [2, 3, 4], input index 1,
                    // which is (0,0,1), lands at output index 6.
                    val outIndex = i + (k * d * c) + (j * d)
                    outData[outIndex] = inData[inIndex]
                }
            }
        }

        return result
    }

    fun callMember(
        scope: Scope,
        value: JsValue,
        converter: PropertyKeyConverter,
        args: List<JsValue>
    ): JsValue {
        val id = value as Identifier

        // Scope entries win, so one named hasOwnProperty hides the built-in; a non-function entry
        // throws rather than falling through.
        if (scope.has(id.name)) {
            val member = scope.get(id.name)
            return if (member is JsFunction) {
                member.call(converter, args)
            } else {
                throw IllegalArgumentException(String.format("%s is not a function", id.name))
            }
        }

        if ("hasOwnProperty" == id.name) {
            DisplayUtils.checkArgCount("hasOwnProperty", 1, args)
            // The first argument is turned into a key and looked up in the same scope.
            val key = converter.convert(args[0])
            return if (scope.has(key.stringValue())) JsValue.TRUE else JsValue.FALSE
        }

        throw IllegalArgumentException(String.format("Object has no function %s", id.name))
    }

}
