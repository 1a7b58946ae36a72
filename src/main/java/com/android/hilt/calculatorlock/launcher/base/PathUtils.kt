/*
 * Turns SVG-style path data strings into an android.graphics.Path. createNodesFromPathData cuts
 * the string at each command letter and parses the numbers after it into one PathDataNode per
 * command. nodesToPath then replays the nodes in order through addCommand, which keeps the current
 * point and last control point in a four-float array shared across nodes, so relative, smooth and
 * arc commands can be resolved. Elliptical arcs go through drawArc, which finds the ellipse centre
 * and sweep, and arcToBezier, which approximates the arc with cubic curves. createPathFromPathData
 * runs both steps and returns a fresh Path.
 */
package com.android.hilt.calculatorlock.launcher.base

import android.graphics.Path
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

object PathUtils {


    /**
     * One command letter with a flat parameter list; a single node may hold several parameter sets
     * of the same command, which addCommand walks in fixed-size steps.
     */
    class PathDataNode {
        private val type: Char
        private var params: FloatArray

        /**
         * Constructs a PathDataNode for a path command of the given type and parameters.
         *
         * @param type A char value indicating the path command type, such as 'M' for moveTo or 'Z' for close
         * @param params A float array holding the parameters that will be passed in as
         * arguments when creating a path from this PathDataNode. These
         * parameters depend on the type of command.
         */
        constructor(type: Char, params: FloatArray) {
            this.type = type
            // The array is stored as given, so the caller and the node share it.
            this.params = params
        }

        /**
         * Copy constructor; params is duplicated with copyOf, so changing the copy's array leaves
         * the source node untouched.
         */
        constructor(n: PathDataNode) {
            type = n.type
            params = n.params.copyOf()
        }

        companion object {
            /**
             * Appends the command [cmd] with its parameters to [path]. [current] holds the current
             * point and the last control point and is updated for the next command; [previousCmd]
             * decides whether the control point is reflected for smooth curves.
             */
            private fun addCommand(
                path: Path, current: FloatArray,
                previousCmd: Char, cmd: Char, `val`: FloatArray
            ) {
                var previousCmd = previousCmd
                // incr is how many floats one parameter set of cmd uses; an unrecognised letter
                // keeps 2, draws nothing, and still steps through its floats.
                var incr = 2
                var currentX = current[0]
                var currentY = current[1]
                var ctrlPointX = current[2]
                var ctrlPointY = current[3]
                // Close returns before current is written back, so the next node keeps the point
                // and control point from before the close.
                if (cmd == 'z' || cmd == 'Z') {
                    path.close()
                    return
                } else if (cmd == 'm' || cmd == 'M') {
                    incr = 2
                } else if (cmd == 'l' || cmd == 'L') {
                    incr = 2
                } else if (cmd == 'h' || cmd == 'H' || cmd == 'v' || cmd == 'V') {
                    incr = 1
                } else if (cmd == 'c' || cmd == 'C') {
                    incr = 6
                } else if (cmd == 's' || cmd == 'S' || cmd == 'q' || cmd == 'Q') {
                    incr = 4
                } else if (cmd == 't' || cmd == 'T') {
                    incr = 2
                } else if (cmd == 'a' || cmd == 'A') {
                    incr = 7
                }

                var k = 0
                var reflectiveCtrlPointX: Float
                var reflectiveCtrlPointY: Float
                // One command may carry several parameter sets; lower-case commands are relative
                while (k < `val`.size) {
                    // Arc sets use 7 floats: rx, ry, x-axis rotation in degrees, large-arc flag,
                    // sweep flag, end x, end y; a flag counts as true when non-zero, and for 'a'
                    // the end point is made absolute before drawArc.
                    if (cmd == 'a') {
                        drawArc(
                            path, currentX, currentY, `val`.get(k + 5) + currentX,
                            `val`.get(k + 6) + currentY, `val`.get(k + 0), `val`.get(k + 1),
                            `val`.get(k + 2), `val`.get(k + 3) != 0f, `val`.get(k + 4) != 0f
                        )

                        currentX += `val`.get(k + 5)
                        currentY += `val`.get(k + 6)
                        ctrlPointX = currentX
                        ctrlPointY = currentY
                    } else if (cmd == 'A') {
                        drawArc(
                            path, currentX, currentY, `val`.get(k + 5),
                            `val`.get(k + 6), `val`.get(k + 0), `val`.get(k + 1),
                            `val`.get(k + 2), `val`.get(k + 3) != 0f, `val`.get(k + 4) != 0f
                        )
                        currentX = `val`.get(k + 5)
                        currentY = `val`.get(k + 6)
                        ctrlPointX = currentX
                        ctrlPointY = currentY
                    } else {
                        if (cmd == 'c') {
                            path.rCubicTo(
                                `val`.get(k), `val`.get(k + 1), `val`.get(k + 2),
                                `val`.get(k + 3), `val`.get(k + 4), `val`.get(k + 5)
                            )

                            // For 'c' the second control point and the end point are offsets from
                            // this segment's start, so both are made absolute with the old
                            // currentX/currentY before the current point moves.
                            ctrlPointX = currentX + `val`.get(k + 2)
                            ctrlPointY = currentY + `val`.get(k + 3)
                            currentX += `val`.get(k + 4)
                            currentY += `val`.get(k + 5)
                        } else if (cmd == 'C') {
                            path.cubicTo(
                                `val`.get(k), `val`.get(k + 1), `val`.get(k + 2),
                                `val`.get(k + 3), `val`.get(k + 4), `val`.get(k + 5)
                            )

                            ctrlPointX = `val`.get(k + 2)
                            ctrlPointY = `val`.get(k + 3)
                            currentX = `val`.get(k + 4)
                            currentY = `val`.get(k + 5)
                        } else if (cmd == 's') {
                            // For relative 's' the reflected first control point is an offset from
                            // the current point, currentX - ctrlPointX; e.g. current (10,10) and
                            // last control (7,4) give (3,6). With no preceding cubic it stays
                            // (0,0), i.e. the current point itself.
                            reflectiveCtrlPointX = 0f
                            reflectiveCtrlPointY = 0f
                            if (previousCmd == 'c' || previousCmd == 's'
                                || previousCmd == 'C' || previousCmd == 'S'
                            ) {
                                reflectiveCtrlPointX = currentX - ctrlPointX
                                reflectiveCtrlPointY = currentY - ctrlPointY
                            }
                            path.rCubicTo(
                                reflectiveCtrlPointX, reflectiveCtrlPointY,
                                `val`.get(k + 0), `val`.get(k + 1),
                                `val`.get(k + 2), `val`.get(k + 3)
                            )
                            ctrlPointX = currentX + `val`.get(k + 0)
                            ctrlPointY = currentY + `val`.get(k + 1)
                            currentX += `val`.get(k + 2)
                            currentY += `val`.get(k + 3)
                        } else if (cmd == 'S') {
                            // Absolute 'S' mirrors the last control point through the current
                            // point, 2*current - ctrl; e.g. current (10,10) and control (7,4) give
                            // (13,16). Without a preceding C, c, S or s the current point is used.
                            reflectiveCtrlPointX = currentX
                            reflectiveCtrlPointY = currentY
                            if (previousCmd == 'c' || previousCmd == 's'
                                || previousCmd == 'C' || previousCmd == 'S'
                            ) {
                                reflectiveCtrlPointX = 2 * currentX - ctrlPointX
                                reflectiveCtrlPointY = 2 * currentY - ctrlPointY
                            }
                            path.cubicTo(
                                reflectiveCtrlPointX, reflectiveCtrlPointY,
                                `val`.get(k + 0), `val`.get(k + 1),
                                `val`.get(k + 2), `val`.get(k + 3)
                            )
                            ctrlPointX = `val`.get(k + 0)
                            ctrlPointY = `val`.get(k + 1)
                            currentX = `val`.get(k + 2)
                            currentY = `val`.get(k + 3)
                        } else if (cmd == 'q') {
                            path.rQuadTo(
                                `val`.get(k + 0), `val`.get(k + 1),
                                `val`.get(k + 2), `val`.get(k + 3)
                            )
                            // The control point is kept in absolute terms even for relative 'q',
                            // so a later 't' or 'T' can mirror it.
                            ctrlPointX = currentX + `val`.get(k + 0)
                            ctrlPointY = currentY + `val`.get(k + 1)
                            currentX += `val`.get(k + 2)
                            currentY += `val`.get(k + 3)
                        } else if (cmd == 'Q') {
                            path.quadTo(
                                `val`.get(k + 0), `val`.get(k + 1),
                                `val`.get(k + 2), `val`.get(k + 3)
                            )
                            ctrlPointX = `val`.get(k + 0)
                            ctrlPointY = `val`.get(k + 1)
                            currentX = `val`.get(k + 2)
                            currentY = `val`.get(k + 3)
                        } else if (cmd == 't') {
                            // Same reflection as 's', but it only applies after a quadratic
                            // command (q, Q, t, T), since t continues a quadratic curve.
                            reflectiveCtrlPointX = 0f
                            reflectiveCtrlPointY = 0f
                            if (previousCmd == 'q' || previousCmd == 't'
                                || previousCmd == 'Q' || previousCmd == 'T'
                            ) {
                                reflectiveCtrlPointX = currentX - ctrlPointX
                                reflectiveCtrlPointY = currentY - ctrlPointY
                            }
                            path.rQuadTo(
                                reflectiveCtrlPointX, reflectiveCtrlPointY,
                                `val`.get(k + 0), `val`.get(k + 1)
                            )
                            // The reflected point becomes the stored control point, so a chain of
                            // 't' commands keeps mirroring the latest one.
                            ctrlPointX = currentX + reflectiveCtrlPointX
                            ctrlPointY = currentY + reflectiveCtrlPointY
                            currentX += `val`.get(k + 0)
                            currentY += `val`.get(k + 1)
                        } else if (cmd == 'T') {
                            reflectiveCtrlPointX = currentX
                            reflectiveCtrlPointY = currentY
                            if (previousCmd == 'q' || previousCmd == 't'
                                || previousCmd == 'Q' || previousCmd == 'T'
                            ) {
                                reflectiveCtrlPointX = 2 * currentX - ctrlPointX
                                reflectiveCtrlPointY = 2 * currentY - ctrlPointY
                            }
                            path.quadTo(
                                reflectiveCtrlPointX, reflectiveCtrlPointY,
                                `val`.get(k + 0), `val`.get(k + 1)
                            )
                            ctrlPointX = reflectiveCtrlPointX
                            ctrlPointY = reflectiveCtrlPointY
                            currentX = `val`.get(k + 0)
                            currentY = `val`.get(k + 1)
                        } else if (cmd == 'h') {
                            path.rLineTo(`val`.get(k + 0), 0f)
                            currentX += `val`.get(k + 0)
                        } else if (cmd == 'H') {
                            path.lineTo(`val`.get(k + 0), currentY)
                            currentX = `val`.get(k + 0)
                        } else if (cmd == 'v') {
                            path.rLineTo(0f, `val`.get(k + 0))
                            currentY += `val`.get(k + 0)
                        } else if (cmd == 'V') {
                            path.lineTo(currentX, `val`.get(k + 0))
                            currentY = `val`.get(k + 0)
                        } else if (cmd == 'm') {
                            // The current point advances by the same offset passed to rMoveTo;
                            // every parameter set of an m or M node is applied as a move.
                            currentX += `val`.get(k + 0)
                            currentY += `val`.get(k + 1)
                            path.rMoveTo(`val`.get(k + 0), `val`.get(k + 1))
                        } else if (cmd == 'M') {
                            currentX = `val`.get(k + 0)
                            currentY = `val`.get(k + 1)
                            path.moveTo(`val`.get(k + 0), `val`.get(k + 1))
                        } else if (cmd == 'l') {
                            path.rLineTo(`val`.get(k + 0), `val`.get(k + 1))
                            currentX += `val`.get(k + 0)
                            currentY += `val`.get(k + 1)
                        } else if (cmd == 'L') {
                            path.lineTo(`val`.get(k + 0), `val`.get(k + 1))
                            currentX = `val`.get(k + 0)
                            currentY = `val`.get(k + 1)
                        }
                    }
                    // Move to the next parameter set; previousCmd now equals cmd, so a repeated
                    // set such as the second half of 's 1 2 3 4 5 6 7 8' reflects the first set's
                    // control point.
                    k += incr
                    previousCmd = cmd
                }
                // Written back so the next node, called by nodesToPath with the same array, starts
                // from this end point and control point.
                current[0] = currentX
                current[1] = currentY
                current[2] = ctrlPointX
                current[3] = ctrlPointY
            }

            /**
             * Approximates an arc of the ellipse with centre (cx, cy) and radii a and b, rotated
             * by theta radians, from angle start over sweep radians, using cubics; (e1x, e1y) is
             * the arc's start point, and each segment's control points lie along the ellipse
             * tangents at its two ends.
             */
            private fun arcToBezier(
                p: Path, cx: Double, cy: Double,
                a: Double, b: Double,
                e1x: Double, e1y: Double,
                theta: Double, start: Double, sweep: Double
            ) {
                // One segment for each started quarter turn, e.g. sweep 3.5 gives ceil(4.46) = 5
                // segments; abs keeps the count positive for negative sweeps, and a zero sweep
                // gives zero segments, so nothing is drawn.
                val numSegments = abs(ceil(sweep * 4 / Math.PI).toInt())


                var e1x = e1x
                var e1y = e1y

                var eta1 = start
                val cosTheta = cos(theta)
                val sinTheta = sin(theta)
                val cosEta1 = cos(start)
                val sinEta1 = sin(start)
                // ep1 is the derivative of the ellipse point at angle start, the tangent direction
                // used to place the first control point.
                var ep1x = -a * cosTheta * sinEta1 - b * sinTheta * cosEta1
                var ep1y = (-a * sinTheta * sinEta1) + (b * cosTheta * cosEta1)

                val anglePerSegment = sweep / numSegments
                for (i in 0..<numSegments) {
                    val eta2 = eta1 + anglePerSegment


                    val sinEta2 = sin(eta2)
                    val cosEta2 = cos(eta2)
                    val e2x = (cx + (a * cosTheta * cosEta2) - (b * sinTheta * sinEta2))
                    val e2y = (cy + (a * sinTheta * cosEta2) + (b * cosTheta * sinEta2))
                    val ep2x = -a * cosTheta * sinEta2 - b * sinTheta * cosEta2
                    val ep2y = -a * sinTheta * sinEta2 + b * cosTheta * cosEta2
                    val tanDiff2 = tan((eta2 - eta1) / 2)
                    // alpha scales the tangents so the cubic follows this segment's span; for a
                    // quarter turn, sin = 1 and tan(pi/4) = 1 give alpha = (sqrt(7) - 1)/3, about
                    // 0.549.
                    val alpha =
                        sin(eta2 - eta1) * (sqrt(4 + (3 * tanDiff2 * tanDiff2)) - 1) / 3


                    // The first control point goes forward along the start tangent and the second
                    // goes back along the end tangent.
                    val q1x = (e1x + alpha * ep1x)
                    val q1y = (e1y + alpha * ep1y)
                    val q2x = (e2x - alpha * ep2x)
                    val q2y = (e2y - alpha * ep2y)

                    p.cubicTo(
                        q1x.toFloat(), q1y.toFloat(), q2x.toFloat(),
                        q2y.toFloat(), e2x.toFloat(), e2y.toFloat()
                    )


                    // Each segment starts where the previous one ended and reuses its end point
                    // and tangent.
                    eta1 = eta2
                    e1x = e2x
                    e1y = e2y
                    ep1x = ep2x
                    ep1y = ep2y
                }
            }

            /**
             * Draws an SVG elliptical arc from (x0, y0) to (x1, y1) with radii a and b and x-axis
             * rotation theta in degrees; the two flags pick which of the possible arcs through
             * both points is drawn.
             */
            private fun drawArc(
                p: Path, x0: Float, y0: Float, x1: Float, y1: Float, a: Float, b: Float,
                theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean
            ) {
                /* Convert rotation angle from degrees to radians */
                val thetaD = (Math.toRadians(theta.toDouble()))
                /* Pre-compute rotation matrix entries */
                val cosTheta = cos(thetaD)
                val sinTheta = sin(thetaD)
                /* Transform (x0, y0) and (x1, y1) into unit space */
                /* using (inverse) rotation, followed by (inverse) scale */
                val x0p = ((x0 * cosTheta + y0 * sinTheta) / a)
                val y0p = ((-x0 * sinTheta + y0 * cosTheta) / b)
                val x1p = ((x1 * cosTheta + y1 * sinTheta) / a)
                val y1p = ((-x1 * sinTheta + y1 * cosTheta) / b)


                val dx = x0p - x1p
                val dy = y0p - y1p

                // Figure out ellipse center (cx, cy) in unit space
                /* Solve for intersecting unit circles */
                val xm = (x0p + x1p) / 2
                val ym = (y0p + y1p) / 2
                val dsq = dx * dx + dy * dy
                // Identical end points leave nothing to draw; without this return, 1.0 / dsq below
                // would divide by zero.
                if (dsq == 0.0) {
                    return
                }
                // In unit space the centre lies on the chord's perpendicular bisector at distance
                // s*|chord| = sqrt(1 - (|chord|/2)^2) from the midpoint; disc is negative when the
                // chord is longer than 2, a unit circle's diameter.
                val disc = 1.0 / dsq - 1.0 / 4.0
                if (disc < 0.0) {
                    // Radii too small for the end points: scale them up and retry
                    val adjust = (sqrt(dsq) / 1.99999).toFloat()
                    // Only the radii grow; the end points stay. E.g. a unit-space chord of 3 gives
                    // adjust of about 1.500008, leaving a chord of 1.99999 and a non-negative disc
                    // on the retry.
                    drawArc(p, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf,
                        isPositiveArc
                    )
                    return
                }
                val s = sqrt(disc)
                val sdx = s * dx
                val sdy = s * dy
                var cx: Double
                var cy: Double

                // The two candidate centres sit on opposite sides of the chord; equal flags take
                // the offset (-sdy, sdx) and unequal flags take the opposite one.
                if (isMoreThanHalf == isPositiveArc) {
                    cx = xm - sdy
                    cy = ym + sdx
                } else {
                    cx = xm + sdy
                    cy = ym - sdx
                }

                // eta0 and eta1 are the parametric angles of the two end points around the
                // unit-space centre.
                val eta0 = atan2((y0p - cy), (x0p - cx))


                val eta1 = atan2((y1p - cy), (x1p - cx))


                var sweep = (eta1 - eta0)
                // If the raw difference runs against the requested direction, a full turn is
                // removed or added, e.g. -pi/2 with a positive arc becomes 3pi/2.
                if (isPositiveArc != (sweep >= 0.0)) {
                    if (sweep > 0) {
                        sweep -= 2 * Math.PI
                    } else {
                        sweep += 2 * Math.PI
                    }
                }


                // Scale the centre back by the radii, then rotate it by theta into user space; tcx
                // keeps the unrotated x because cx is overwritten first.
                cx *= a
                cy *= b
                val tcx = cx
                cx = cx * cosTheta - cy * sinTheta
                cy = tcx * sinTheta + cy * cosTheta

                // The curves start from the unscaled (x0, y0), where the path already stands.
                arcToBezier(p, cx, cy, a.toDouble(), b.toDouble(), x0.toDouble(), y0.toDouble(), thetaD,
                    eta0, sweep
                )
            }

            /**
             * Converts an array of PathDataNode to Path.
             * @param node The PathDataNode used to make Path.
             */
            fun nodesToPath(node: Array<PathDataNode>, path: Path) {
                // Shared across all nodes: current x, current y, control x and control y, all
                // starting at 0.
                val current = FloatArray(4)
                // Starting as 'm' means a leading S, s, T or t finds no curve to reflect.
                var previousCmd = 'm'
                for (i in node.indices) {
                    addCommand(path, current, previousCmd, node[i].type, node[i].params)
                    previousCmd = node[i].type
                }
            }
        }
    }

    private fun addNode(list: ArrayList<PathDataNode>, cmd: Char, `val`: FloatArray) {
        list.add(PathDataNode(cmd, `val`))
    }

    /**
     * Parses a String of path data (representation) to create an array of PathDataNode.
     * Path data strings contain a series of path commands where each command specifies the kind
     * of path operation and the required parameters for that command.
     *
     * @param pathData The String of path data from which the path is created.
     * @return An array of PathDataNode used to create paths.
     */
    fun createNodesFromPathData(pathData: String): Array<PathDataNode> {
        // start marks the current command letter, and end searches from one past it for the next
        // letter.
        var start = 0
        var end = 1

        val list = ArrayList<PathDataNode>()
        while (end < pathData.length) {
            end = nextStart(pathData, end)
            // The slice from one letter up to the next is one command, e.g. 'M1,2' and then 'L3 4'
            // out of 'M1,2L3 4Z'.
            val s = pathData.substring(start, end)
            val `val` = getFloats(s)
            addNode(list, s[0], `val`)

            start = end
            end++
        }
        // A one-letter command at the very end, like the trailing Z in 'M1,2L3 4Z', ends the loop
        // without being added, so it is added here with no floats; an empty string yields no
        // nodes.
        if ((end - start) == 1 && start < pathData.length) {
            addNode(list, pathData[start], FloatArray(0))
        }
        return list.toTypedArray()
    }

    /**
     * Creates a new Path each time this method is called.  This is a convenience method for
     * creating a path from a String of path data.
     *
     * @param pathData The String of path data from which the path is created.
     * @return A new Path created from the input String.
     */
    fun createPathFromPathData(pathData: String): Path {
        val path = Path()
        val nodes: Array<PathDataNode> = createNodesFromPathData(pathData)
        PathDataNode.Companion.nodesToPath(nodes, path)
        return path
    }

    /**
     * Scans from end for the next ASCII letter and returns its index, or s.length when none
     * remains.
     */
    private fun nextStart(s: String, end: Int): Int {
        var end = end
        var c: Char

        while (end < s.length) {
            c = s.get(end)

            // (c - 'A') * (c - 'Z') <= 0 holds only when c lies between the two bounds inclusive,
            // since one factor is then non-negative and the other non-positive.
            if (((c - 'A') * (c - 'Z') <= 0) || ((c - 'a') * (c - 'z') <= 0)) {
                return end
            }
            end++
        }
        return end
    }

    /**
     * Thrown when a token between separators is not a float, e.g. '1-2' written without a
     * separator.
     */
    @Throws(NumberFormatException::class)
    private fun getFloats(s: String): FloatArray {
        // A close command carries no numbers, whatever follows the letter.
        if (s.get(0) == 'z' || s.get(0) == 'Z') {
            return FloatArray(0)
        }

        // The string length bounds how many numbers it can hold; copyOf(count) trims the unused
        // tail at the end.
        val results = FloatArray(s.length)
        var count = 0
        // The first character is a command, so skip it and start parsing at index 1.
        var startPosition = 1
        var endPosition: Int

        while (true) {
            endPosition = extract(s, startPosition)
            if (endPosition < 0) {
                break
            }

            // Equal positions mean two separators in a row, such as ', ', which yield no value.
            if (startPosition < endPosition) {
                results[count++] = s.substring(startPosition, endPosition).toFloat()
            }

            startPosition = endPosition + 1
        }

        // The last number has no separator after it and is parsed here, e.g. the 4 in 'L3 4'.
        if (startPosition < s.length) {
            results[count++] = s.substring(startPosition).toFloat()
        }

        return results.copyOf(count)
    }

    // Returns the index of the next ' ' or ',' from start, or -1 if there is none.
    private fun extract(s: String, start: Int): Int {
        val spaceIndex = s.indexOf(' ', start)
        val commaIndex = s.indexOf(',', start)
        if (spaceIndex == -1) {
            return commaIndex
        }
        // Whichever separator comes first wins, e.g. in '3,4 5' from index 1 the comma at 1 beats
        // the space at 3.
        return if (commaIndex != -1) Math.min(commaIndex, spaceIndex) else spaceIndex
    }
}
