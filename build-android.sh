#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): unpacks every aar that the dependency plugin listed,
# puts their classes where javac and surefire see them, and makes R (app and every library package) and
# target/app.ap_ with Debian's aapt.   usage: build-android.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")" && pwd)
aars=$target/aars
gen=$target/generated-sources/r
mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes"

# unpack LIST_FILE CLASSES_DIR: appends each unpacked aar's folder to $order
unpack() {
  local list=$1 out=$2 path name dir
  [ -f "$list" ] || return 0
  while IFS= read -r -d ':' path || [ -n "$path" ]; do
    [ -n "$path" ] || continue
    name=$(basename "$path" .aar)
    dir=$aars/$name
    case " $order " in *" $dir "*) continue ;; esac
    order="$order $dir"
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      (cd "$dir" && jar xf "$path")
      if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
      fi
      touch "$dir/.done"
    fi
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$out" && jar xf "$j")
    done
    rm -rf "$out/META-INF"
  done < <(tr -d '\n' < "$list")
}

order=""
unpack "$target/aars-runtime.txt" "$target/classes"
runtime_order=$order
unpack "$target/aars-test.txt" "$target/test-classes"

res_args=(-S "$base/src/main/res")
packages=()
for dir in $runtime_order; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/app.ap_"
